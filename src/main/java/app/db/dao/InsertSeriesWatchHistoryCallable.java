package app.db.dao;

import app.data.favorite.SeriesWatchHistory;

import java.util.concurrent.Callable;

public class InsertSeriesWatchHistoryCallable implements Callable<Long> {
    public final SeriesDaoImpl seriesDao;
    public final SeriesWatchHistory seriesWatchHistory;

    @Override
    public Long call() throws Exception {
        seriesDao.database.c();
        try {
            // The long from g() is returned only after n() has run. Any exception skips n(), but
            // f() still runs through finally.
            long result = seriesDao.seriesWatchHistoryInsertionAdapter.g(this.seriesWatchHistory);
            seriesDao.database.n();
            return result;
        } finally {
            seriesDao.database.f();
        }
    }

    public InsertSeriesWatchHistoryCallable(final SeriesDaoImpl seriesDao, final SeriesWatchHistory seriesWatchHistory) {
        this.seriesDao = seriesDao;
        this.seriesWatchHistory = seriesWatchHistory;
    }
}
