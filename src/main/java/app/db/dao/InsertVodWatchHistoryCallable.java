/*
 * Inserts one VodWatchHistory inside a transaction and returns the row id from the adapter so the
 * caller knows which row holds it.
 */
package app.db.dao;

import app.data.vod.VodWatchHistory;

import java.util.concurrent.Callable;

public class InsertVodWatchHistoryCallable implements Callable<Long> {
    public final VodDaoImpl vodDao;
    public final VodWatchHistory vodWatchHistory;

    @Override
    public Long call() throws Exception {
        vodDao.db.beginTransaction();
        try {
            // The adapter writes with INSERT OR REPLACE, so an existing row with the same key is
            // replaced and its new row id is returned.
            long result = vodDao.vodWatchHistoryInsertionAdapter.insertAndReturnId(this.vodWatchHistory);
            vodDao.db.setTransactionSuccessful();
            return result;
        } finally {
            vodDao.db.endTransaction();
        }
    }

    public InsertVodWatchHistoryCallable(final VodDaoImpl vodDao, final VodWatchHistory vodWatchHistory) {
        this.vodDao = vodDao;
        this.vodWatchHistory = vodWatchHistory;
    }
}
