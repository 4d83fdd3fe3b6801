/*
 * Deletes through the series dao's deleteSeriesFavByIdQuery with the stored uid bound as its
 * parameter, inside a transaction, returning Kotlin's Unit.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class UpdateFirstLongCallable implements Callable {
    public final SeriesDaoImpl database;
    public final long uid;

    public UpdateFirstLongCallable(SeriesDaoImpl database, long uid) {
        this.database = database;
        this.uid = uid;
    }

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement acquire = this.database.deleteSeriesFavByIdQuery.acquire();
        // SQLite parameters are 1-based, so index 1 is the statement's first placeholder.
        acquire.bindLong(1, this.uid);
        // Begun after binding; the finally block below always ends it.
        this.database.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Only reached when the delete did not throw; without this mark the finally block
            // would roll back.
            this.database.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Commits if marked, otherwise rolls back, and on both paths releases the statement.
            this.database.db.endTransaction();
            SharedSQLiteStatement query = this.database.deleteSeriesFavByIdQuery;
            // unlock the shared statement if it is the cached one
            query.release(acquire);
        }
    }
}
