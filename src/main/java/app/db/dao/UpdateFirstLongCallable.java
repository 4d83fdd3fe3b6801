package app.db.dao;

import java.util.concurrent.Callable;

/**
 * Binds uid as the first argument of deleteSeriesFavByIdQuery and executes it.
 */
public class UpdateFirstLongCallable implements Callable {
    public final SeriesDaoImpl database;
    public final long uid;

    public UpdateFirstLongCallable(SeriesDaoImpl database, long uid) {
        this.database = database;
        this.uid = uid;
    }

    @Override
    public Object call() throws Exception {
        e1.x.a.f acquire = this.database.deleteSeriesFavByIdQuery.a();
        acquire.I(1, this.uid);
        this.database.database.c();
        try {
            acquire.s();
            this.database.database.n();
            return k1.e.a;
        } finally {
            this.database.database.f();
            e1.v.x query = this.database.deleteSeriesFavByIdQuery;
            // unlock the shared statement if it is the cached one
            if (acquire == query.c) {
                query.a.set(false);
            }
        }
    }
}
