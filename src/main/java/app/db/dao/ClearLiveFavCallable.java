/*
 * Runs the series dao's shared deleteAllSeriesFavQuery statement inside one database transaction
 * and returns Kotlin's Unit once it has completed.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class ClearLiveFavCallable implements Callable {
    public final SeriesDaoImpl database;

    public ClearLiveFavCallable(SeriesDaoImpl database) {
        this.database = database;
    }

    @Override
    public Object call() throws Exception {
        // The statement is taken before the transaction opens, so both exit paths must hand it
        // back.
        SupportSQLiteStatement acquire = this.database.deleteAllSeriesFavQuery.acquire();
        this.database.db.beginTransaction();
        Unit result;
        try {
            acquire.executeUpdateDelete();
            // Marking success before endTransaction is what commits; without it the delete is
            // rolled back.
            this.database.db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            // On failure the transaction ends unmarked, so it rolls back, and the statement is
            // released before the error is rethrown.
            this.database.db.endTransaction();
            this.database.deleteAllSeriesFavQuery.release(acquire);
            throw error;
        }
        // On success the transaction ends, committing the delete, and only then is the statement
        // released.
        this.database.db.endTransaction();
        SharedSQLiteStatement query = this.database.deleteAllSeriesFavQuery;
        // unlock the shared statement if it is the cached one
        query.release(acquire);
        return result;
    }
}
