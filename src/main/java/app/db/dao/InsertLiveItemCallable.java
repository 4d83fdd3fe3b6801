/*
 * Inserts one LiveItem through the DAO's insertion adapter inside a transaction and returns Unit,
 * so a coroutine wrapper can run it as a suspending write.
 */
package app.db.dao;

import kotlin.Unit;

import com.welvania.iptv.api.models.contentlist.LiveItem;

import java.util.concurrent.Callable;

public class InsertLiveItemCallable implements Callable<Unit> {
    public final LiveItemDaoImpl liveItemDao;
    public final LiveItem liveItem;

    @Override
    public Unit call() throws Exception {
        liveItemDao.database.beginTransaction();
        try {
            liveItemDao.liveItemInsertionAdapter.insert(this.liveItem);
            liveItemDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // This runs on both success and failure; the insert is committed only if
            // setTransactionSuccessful was reached.
            liveItemDao.database.endTransaction();
        }
    }

    public InsertLiveItemCallable(LiveItemDaoImpl liveItemDao, LiveItem liveItem) {
        this.liveItemDao = liveItemDao;
        this.liveItem = liveItem;
    }
}
