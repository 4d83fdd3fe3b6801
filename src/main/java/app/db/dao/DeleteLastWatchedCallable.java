/*
 * Executes the VOD DAO's shared deleteAllVodWatchHistoryQuery once, with nothing bound, inside a
 * transaction, and returns Kotlin's Unit.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteLastWatchedCallable implements Callable {
    public final VodDaoImpl holder;

    public DeleteLastWatchedCallable(VodDaoImpl vodDaoImpl) {
        this.holder = vodDaoImpl;
    }

    @Override
    public Object call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it has
        // ended.
        SupportSQLiteStatement acquire = this.holder.deleteAllVodWatchHistoryQuery.acquire();
        this.holder.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // An exception in the delete skips this mark, so the change is rolled back.
            this.holder.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.holder.db.endTransaction();
            this.holder.deleteAllVodWatchHistoryQuery.release(acquire);
        }
    }
}
