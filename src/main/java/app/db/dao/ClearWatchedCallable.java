/*
 * Runs the DAO's shared clear statement once, with nothing bound, inside a transaction and returns
 * Kotlin's Unit as the result.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class ClearWatchedCallable implements Callable {
    public final LiveItemDao database;

    public ClearWatchedCallable(LiveItemDao dao) {
        this.database = dao;
    }

    @Override
    public Object call() throws Exception {
        // The acquired statement must go back to its owner once the transaction ends; the finally
        // block releases it on success and on failure alike.
        SupportSQLiteStatement acquire = this.database.clearStatement.acquire();
        this.database.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // If the update throws first, this mark is skipped and endTransaction rolls the change
            // back.
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            this.database.clearStatement.release(acquire);
        }
    }
}
