/*
 * Removes every row from live_item inside one transaction, using the shared DELETE statement that
 * the live item DAO owns, and returns Unit so a coroutine caller can await the write.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteAllLiveItemsCallable implements Callable<Unit> {
    public final LiveItemDaoImpl liveItemDao;

    @Override
    public Unit call() throws Exception {
        // The statement is acquired before the transaction begins, so it has to be released on
        // both the success path and the failure path.
        SupportSQLiteStatement statement = liveItemDao.deleteAllLiveItemsQuery.acquire();
        liveItemDao.database.beginTransaction();
        Unit result;
        try {
            statement.executeUpdateDelete();
            liveItemDao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            // On failure the transaction ends without being marked successful, which rolls the
            // delete back, and the statement is released before the error is rethrown.
            liveItemDao.database.endTransaction();
            liveItemDao.deleteAllLiveItemsQuery.release(statement);
            throw t;
        }
        // This runs after setTransactionSuccessful, so ending the transaction commits the delete.
        liveItemDao.database.endTransaction();
        // Frees the shared statement when it is the one this query holds
        SharedSQLiteStatement deleteQuery = liveItemDao.deleteAllLiveItemsQuery;
        deleteQuery.release(statement);
        return result;
    }

    public DeleteAllLiveItemsCallable(final LiveItemDaoImpl liveItemDao) {
        this.liveItemDao = liveItemDao;
    }
}
