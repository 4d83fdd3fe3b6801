/*
 * Inserts one SeriesFav through the series DAO's insertion adapter inside a transaction and
 * returns Unit for a suspending caller.
 */
package app.db.dao;

import kotlin.Unit;

import app.data.favorite.SeriesFav;

import java.util.concurrent.Callable;

public class InsertSeriesFavCallable implements Callable<Unit> {
    public final SeriesDaoImpl seriesDao;
    public final SeriesFav seriesFav;

    @Override
    public Unit call() throws Exception {
        seriesDao.db.beginTransaction();
        try {
            seriesDao.seriesFavInsertionAdapter.insert(this.seriesFav);
            seriesDao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // This always ends the transaction, so a throwing insert is rolled back and the error
            // still reaches the caller.
            seriesDao.db.endTransaction();
        }
    }

    public InsertSeriesFavCallable(final SeriesDaoImpl seriesDao, final SeriesFav seriesFav) {
        this.seriesDao = seriesDao;
        this.seriesFav = seriesFav;
    }
}
