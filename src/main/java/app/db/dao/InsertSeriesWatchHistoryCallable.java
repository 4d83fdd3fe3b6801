/*
 * Inserts one SeriesWatchHistory inside a transaction and returns the row id that the insertion
 * adapter reports.
 */
package app.db.dao;

import app.data.favorite.SeriesWatchHistory;

import java.util.concurrent.Callable;

public class InsertSeriesWatchHistoryCallable implements Callable<Long> {
    public final SeriesDaoImpl seriesDao;
    public final SeriesWatchHistory seriesWatchHistory;

    @Override
    public Long call() throws Exception {
        seriesDao.db.beginTransaction();
        try {
            // The adapter's statement is INSERT OR REPLACE, so a conflicting row is replaced
            // instead of failing, and the id of the row just written comes back.
            long result = seriesDao.seriesWatchHistoryInsertionAdapter.insertAndReturnId(this.seriesWatchHistory);
            seriesDao.db.setTransactionSuccessful();
            return result;
        } finally {
            seriesDao.db.endTransaction();
        }
    }

    public InsertSeriesWatchHistoryCallable(final SeriesDaoImpl seriesDao, final SeriesWatchHistory seriesWatchHistory) {
        this.seriesDao = seriesDao;
        this.seriesWatchHistory = seriesWatchHistory;
    }
}
