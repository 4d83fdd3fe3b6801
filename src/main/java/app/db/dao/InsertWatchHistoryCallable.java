package app.db.dao;

import com.welvania.iptv.database.entity.oblerel.WatchHistory;

import java.util.concurrent.Callable;

public class InsertWatchHistoryCallable implements Callable<k1.e> {
    public final WatchedDaoImpl watchedDao;
    public final WatchHistory history;

    @Override
    public k1.e call() throws Exception {
        // n() is reached only when the insert returns normally. f() runs on every path, including
        // a failed insert.
        watchedDao.database.c();
        try {
            watchedDao.insertionAdapter.f(this.history);
            watchedDao.database.n();
            return k1.e.a;
        } finally {
            watchedDao.database.f();
        }
    }

    public InsertWatchHistoryCallable(final WatchedDaoImpl watchedDao, final WatchHistory watchHistory) {
        this.watchedDao = watchedDao;
        this.history = watchHistory;
    }
}
