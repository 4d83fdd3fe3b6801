/*
 * Inserts one WatchHistory through the watched DAO's insertion adapter inside a transaction and
 * returns Unit for a suspending caller.
 */
package app.db.dao;

import kotlin.Unit;

import com.welvania.iptv.database.entity.oblerel.WatchHistory;

import java.util.concurrent.Callable;

public class InsertWatchHistoryCallable implements Callable<Unit> {
    public final WatchedDaoImpl watchedDao;
    public final WatchHistory history;

    @Override
    public Unit call() throws Exception {
        watchedDao.db.beginTransaction();
        try {
            watchedDao.insertionAdapter.insert(this.history);
            watchedDao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ending the transaction here commits only when setTransactionSuccessful ran, so a
            // failed insert leaves no partial write.
            watchedDao.db.endTransaction();
        }
    }

    public InsertWatchHistoryCallable(final WatchedDaoImpl watchedDao, final WatchHistory watchHistory) {
        this.watchedDao = watchedDao;
        this.history = watchHistory;
    }
}
