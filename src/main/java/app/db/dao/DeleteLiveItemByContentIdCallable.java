package app.db.dao;

import java.util.concurrent.Callable;

public class DeleteLiveItemByContentIdCallable implements Callable<k1.e> {
    public final LiveItemDaoImpl liveItemDao;
    public final long contentId;

    @Override
    public k1.e call() throws Exception {
        e1.x.a.f statement = liveItemDao.deleteLiveItemByContentIdQuery.a();
        // contentId fills the only placeholder in the DELETE. It is bound before c() runs.
        statement.I(1, this.contentId);
        liveItemDao.database.c();
        try {
            statement.s();
            liveItemDao.database.n();
            return k1.e.a;
        } finally {
            // f() runs first, then the statement check below, on success and failure alike.
            liveItemDao.database.f();
            // Frees the shared statement when it is the one this query holds
            e1.v.x deleteQuery = liveItemDao.deleteLiveItemByContentIdQuery;
            if (statement == deleteQuery.c) {
                deleteQuery.a.set(false);
            }
        }
    }

    public DeleteLiveItemByContentIdCallable(LiveItemDaoImpl liveItemDao, long contentId) {
        this.liveItemDao = liveItemDao;
        this.contentId = contentId;
    }
}
