package app.db.dao;

import app.data.favorite.SeriesFav;

import java.util.concurrent.Callable;

public class InsertSeriesFavCallable implements Callable<k1.e> {
    public final SeriesDaoImpl seriesDao;
    public final SeriesFav seriesFav;

    @Override
    public k1.e call() throws Exception {
        // c() precedes the insert. n() runs only if f() returns normally, and the database's f()
        // always runs in finally.
        seriesDao.database.c();
        try {
            seriesDao.seriesFavInsertionAdapter.f(this.seriesFav);
            seriesDao.database.n();
            return k1.e.a;
        } finally {
            seriesDao.database.f();
        }
    }

    public InsertSeriesFavCallable(final SeriesDaoImpl seriesDao, final SeriesFav seriesFav) {
        this.seriesDao = seriesDao;
        this.seriesFav = seriesFav;
    }
}
