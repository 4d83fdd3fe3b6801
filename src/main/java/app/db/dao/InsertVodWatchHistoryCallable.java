package app.db.dao;

import app.data.vod.VodWatchHistory;

import java.util.concurrent.Callable;

public class InsertVodWatchHistoryCallable implements Callable<Long> {
    public final VodDaoImpl vodDao;
    public final VodWatchHistory vodWatchHistory;

    @Override
    public Long call() throws Exception {
        vodDao.database.c();
        try {
            // The long from g() is returned only when n() has also run. An exception skips n() but
            // still reaches f().
            long result = vodDao.vodWatchHistoryInsertionAdapter.g(this.vodWatchHistory);
            vodDao.database.n();
            return result;
        } finally {
            vodDao.database.f();
        }
    }

    public InsertVodWatchHistoryCallable(final VodDaoImpl vodDao, final VodWatchHistory vodWatchHistory) {
        this.vodDao = vodDao;
        this.vodWatchHistory = vodWatchHistory;
    }
}
