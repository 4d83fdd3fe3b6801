/*
 * Empties the live_item_quality table by running the quality dao's shared clear statement inside a
 * transaction, returning Kotlin's Unit.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class ClearQualityCallable implements Callable {
    public final LiveQualityDao dao;

    public ClearQualityCallable(LiveQualityDao dao) {
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        // Acquired before the transaction begins; each path below releases it exactly once.
        SupportSQLiteStatement acquire = this.dao.clearQualityStatement.acquire();
        this.dao.db.beginTransaction();
        Unit result;
        try {
            acquire.executeUpdateDelete();
            // Without this mark, endTransaction would roll the delete back.
            this.dao.db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            // The error path ends the transaction unmarked, so nothing is committed, then releases
            // the statement and rethrows.
            this.dao.db.endTransaction();
            this.dao.clearQualityStatement.release(acquire);
            throw error;
        }
        // Commit happens here, after success was marked.
        this.dao.db.endTransaction();
        SharedSQLiteStatement query = this.dao.clearQualityStatement;
        // unlock the shared statement if it is the cached one
        query.release(acquire);
        return result;
    }
}
