/*
 * Deletes through the live DAO's shared deleteStatement, with the given uid bound, inside a
 * transaction, and returns Kotlin's Unit.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteByUidCallable implements Callable {
    public final LiveItemDao database;
    public final long uid;

    public DeleteByUidCallable(LiveItemDao dao, long uid) {
        this.database = dao;
        this.uid = uid;
    }

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement acquire = this.database.deleteStatement.acquire();
        // The uid is bound at placeholder 1 as a long; it is the only argument this callable
        // supplies.
        acquire.bindLong(1, this.uid);
        this.database.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Commits only when the delete completed; an exception before this line leaves the
            // transaction to roll back.
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ending the transaction and then releasing the statement both run even after a
            // failure, so the shared statement is never left checked out.
            this.database.database.endTransaction();
            // Release the shared statement
            SharedSQLiteStatement deleteStatement = this.database.deleteStatement;
            deleteStatement.release(acquire);
        }
    }
}
