/*
 * Deletes through the VOD DAO's shared deleteVodWatchHistoryByIdQuery, with the given id bound,
 * inside a transaction on the DAO's db, and returns Kotlin's Unit.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteByIdHolderCallable implements Callable {
    public final VodDaoImpl holder;
    public final long id;

    public DeleteByIdHolderCallable(VodDaoImpl vodDaoImpl, long id) {
        this.holder = vodDaoImpl;
        this.id = id;
    }

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement acquire = this.holder.deleteVodWatchHistoryByIdQuery.acquire();
        // The id fills placeholder 1, the query's only bound argument here, before the statement
        // executes.
        acquire.bindLong(1, this.id);
        this.holder.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Skipped when the delete throws, so endTransaction then rolls the delete back instead
            // of committing it.
            this.holder.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction ends first and the statement is released second, on every path,
            // which frees the shared statement for the next caller.
            this.holder.db.endTransaction();
            // Release the shared statement
            SharedSQLiteStatement deleteQuery = this.holder.deleteVodWatchHistoryByIdQuery;
            deleteQuery.release(acquire);
        }
    }
}
