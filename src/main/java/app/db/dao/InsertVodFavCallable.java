package app.db.dao;

import app.data.vod.VodFav;

import java.util.concurrent.Callable;

public class InsertVodFavCallable implements Callable<k1.e> {
    public final VodDaoImpl vodDao;
    public final VodFav vodFav;

    @Override
    public k1.e call() throws Exception {
        // n() runs only after the insert returns normally, and f() runs on every path through
        // finally.
        vodDao.database.c();
        try {
            vodDao.vodFavInsertionAdapter.f(this.vodFav);
            vodDao.database.n();
            return k1.e.a;
        } finally {
            vodDao.database.f();
        }
    }

    public InsertVodFavCallable(final VodDaoImpl vodDao, final VodFav vodFav) {
        this.vodDao = vodDao;
        this.vodFav = vodFav;
    }
}
