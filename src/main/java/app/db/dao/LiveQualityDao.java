package app.db.dao;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the database and the statement that ClearQualityCallable executes.
 */
public final class LiveQualityDao {
    public final e1.v.x clearQualityStatement;
    public final e1.v.s database;

    public LiveQualityDao(e1.v.s database) {
        this.database = database;

        new AtomicBoolean(false);

        this.clearQualityStatement = new ClearQualityStatement(this, database);
    }
}
