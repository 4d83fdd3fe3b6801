/*
 * Keeps the Room database and one shared statement that deletes every row of live_item_quality,
 * which ClearQualityCallable acquires, runs inside a transaction and releases.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveQualityDao {
    public final SharedSQLiteStatement clearQualityStatement;
    public final RoomDatabase db;

    public LiveQualityDao(RoomDatabase database) {
        this.db = database;

        new AtomicBoolean(false);

        // Both this dao and the database go to the statement's constructor, which passes only the
        // database on.
        this.clearQualityStatement = new ClearQualityStatement(this, database);
    }
}
