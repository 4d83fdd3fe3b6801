package app.db.dao;

import java.util.concurrent.Callable;

public class DeleteAllLiveItemsCallable implements Callable<k1.e> {
    public final LiveItemDaoImpl liveItemDao;

    @Override
    public k1.e call() throws Exception {
        e1.x.a.f statement = liveItemDao.deleteAllLiveItemsQuery.a();
        liveItemDao.database.c();
        k1.e result;
        try {
            statement.s();
            liveItemDao.database.n();
            result = k1.e.a;
        } catch (Throwable t) {
            liveItemDao.database.f();
            liveItemDao.deleteAllLiveItemsQuery.d(statement);
            throw t;
        }
        // On the success path, f() runs exactly once here, then the identity check follows.
        liveItemDao.database.f();
        // Frees the shared statement when it is the one this query holds
        e1.v.x deleteQuery = liveItemDao.deleteAllLiveItemsQuery;
        if (statement == deleteQuery.c) {
            deleteQuery.a.set(false);
        }
        return result;
    }

    public DeleteAllLiveItemsCallable(final LiveItemDaoImpl liveItemDao) {
        this.liveItemDao = liveItemDao;
    }
}
