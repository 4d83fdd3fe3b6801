package app.db.dao;

import java.util.concurrent.Callable;

public class DeleteByUidHolderCallable implements Callable {
    public final VodDaoImpl holder;
    public final long uid;

    public DeleteByUidHolderCallable(VodDaoImpl vodDaoImpl, long uid) {
        this.holder = vodDaoImpl;
        this.uid = uid;
    }

    @Override
    public Object call() throws Exception {
        // The uid is bound to index 1 before the transaction opens.
        e1.x.a.f acquire = this.holder.deleteVodFavByIdQuery.a();
        acquire.I(1, this.uid);
        this.holder.database.c();
        try {
            // If execution throws, n() is skipped, but f() and the release below still run.
            acquire.s();
            this.holder.database.n();
            return k1.e.a;
        } finally {
            this.holder.database.f();
            // Release the shared statement
            e1.v.x deleteQuery = this.holder.deleteVodFavByIdQuery;
            if (acquire == deleteQuery.c) {
                deleteQuery.a.set(false);
            }
        }
    }
}
