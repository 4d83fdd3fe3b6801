package app.db.dao;

import java.util.concurrent.Callable;

public class DeleteByIdHolderCallable implements Callable {
    public final VodDaoImpl holder;
    public final long id;

    public DeleteByIdHolderCallable(VodDaoImpl vodDaoImpl, long id) {
        this.holder = vodDaoImpl;
        this.id = id;
    }

    @Override
    public Object call() throws Exception {
        // The id is bound to index 1 before the transaction opens.
        e1.x.a.f acquire = this.holder.deleteVodWatchHistoryByIdQuery.a();
        acquire.I(1, this.id);
        this.holder.database.c();
        try {
            // If execution throws, n() is skipped, but f() and the release below still run on
            // every path.
            acquire.s();
            this.holder.database.n();
            return k1.e.a;
        } finally {
            this.holder.database.f();
            // Release the shared statement
            e1.v.x deleteQuery = this.holder.deleteVodWatchHistoryByIdQuery;
            if (acquire == deleteQuery.c) {
                deleteQuery.a.set(false);
            }
        }
    }
}
