package app.db.dao;

import com.welvania.iptv.api.models.contentlist.LiveItem;

import java.util.concurrent.Callable;

public class InsertLiveItemCallable implements Callable<k1.e> {
    public final LiveItemDaoImpl liveItemDao;
    public final LiveItem liveItem;

    @Override
    public k1.e call() throws Exception {
        // c() runs before the insert. n() is reached only if the insert returns normally, and the
        // database's f() always runs in finally.
        liveItemDao.database.c();
        try {
            liveItemDao.liveItemInsertionAdapter.f(this.liveItem);
            liveItemDao.database.n();
            return k1.e.a;
        } finally {
            liveItemDao.database.f();
        }
    }

    public InsertLiveItemCallable(LiveItemDaoImpl liveItemDao, LiveItem liveItem) {
        this.liveItemDao = liveItemDao;
        this.liveItem = liveItem;
    }
}
