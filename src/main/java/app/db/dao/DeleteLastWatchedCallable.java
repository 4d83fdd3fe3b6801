package app.db.dao;

import java.util.concurrent.Callable;

public class DeleteLastWatchedCallable implements Callable {
    public final VodDaoImpl holder;

    public DeleteLastWatchedCallable(VodDaoImpl vodDaoImpl) {
        this.holder = vodDaoImpl;
    }

    @Override
    public Object call() throws Exception {
        // Nothing is bound, so the statement runs as is. acquire goes back to d in finally, on
        // success or failure.
        e1.x.a.f acquire = this.holder.deleteAllVodFavQuery.a();
        this.holder.database.c();
        try {
            acquire.s();
            this.holder.database.n();
            return k1.e.a;
        } finally {
            this.holder.database.f();
            this.holder.deleteAllVodFavQuery.d(acquire);
        }
    }
}
