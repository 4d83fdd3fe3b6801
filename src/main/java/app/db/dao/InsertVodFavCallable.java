/*
 * Inserts one VodFav through the VOD DAO's insertion adapter inside a transaction and returns Unit
 * for a suspending caller.
 */
package app.db.dao;

import kotlin.Unit;

import app.data.vod.VodFav;

import java.util.concurrent.Callable;

public class InsertVodFavCallable implements Callable<Unit> {
    public final VodDaoImpl vodDao;
    public final VodFav vodFav;

    @Override
    public Unit call() throws Exception {
        vodDao.db.beginTransaction();
        try {
            vodDao.vodFavInsertionAdapter.insert(this.vodFav);
            vodDao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // A throw before setTransactionSuccessful leaves the insert rolled back here.
            vodDao.db.endTransaction();
        }
    }

    public InsertVodFavCallable(final VodDaoImpl vodDao, final VodFav vodFav) {
        this.vodDao = vodDao;
        this.vodFav = vodFav;
    }
}
