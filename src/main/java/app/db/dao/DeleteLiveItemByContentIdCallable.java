/*
 * Deletes the live_item rows whose content_id equals a given id, inside a transaction, through the
 * DAO's shared by-content-id statement, and returns Unit for a coroutine caller.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteLiveItemByContentIdCallable implements Callable<Unit> {
    public final LiveItemDaoImpl liveItemDao;
    public final long contentId;

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = liveItemDao.deleteLiveItemByContentIdQuery.acquire();
        // Index 1 is the only placeholder in DeleteLiveItemByContentIdQuery, and each acquired
        // statement is rebound with this call's id before it runs.
        statement.bindLong(1, this.contentId);
        liveItemDao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            liveItemDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The finally block ends the transaction, committing only if setTransactionSuccessful
            // was reached, and it releases the statement whether or not the delete threw.
            liveItemDao.database.endTransaction();
            // Frees the shared statement when it is the one this query holds
            SharedSQLiteStatement deleteQuery = liveItemDao.deleteLiveItemByContentIdQuery;
            deleteQuery.release(statement);
        }
    }

    public DeleteLiveItemByContentIdCallable(LiveItemDaoImpl liveItemDao, long contentId) {
        this.liveItemDao = liveItemDao;
        this.contentId = contentId;
    }
}
