/*
 * Deletes through the VOD DAO's shared deleteVodFavByIdQuery, with the given uid bound, inside a
 * transaction on the DAO's db, and returns Kotlin's Unit.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteByUidHolderCallable implements Callable {
    public final VodDaoImpl holder;
    public final long uid;

    public DeleteByUidHolderCallable(VodDaoImpl vodDaoImpl, long uid) {
        this.holder = vodDaoImpl;
        this.uid = uid;
    }

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement acquire = this.holder.deleteVodFavByIdQuery.acquire();
        // The uid goes into placeholder 1, the only argument this callable binds before executing.
        acquire.bindLong(1, this.uid);
        this.holder.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Reached only when the delete succeeds; otherwise endTransaction rolls back.
            this.holder.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The finally block closes the transaction and then returns the statement to its
            // owner, whether or not the delete threw.
            this.holder.db.endTransaction();
            // Release the shared statement
            SharedSQLiteStatement deleteQuery = this.holder.deleteVodFavByIdQuery;
            deleteQuery.release(acquire);
        }
    }
}
