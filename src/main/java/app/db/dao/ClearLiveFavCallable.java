package app.db.dao;

import java.util.concurrent.Callable;

/**
 * Runs the deleteAllSeriesFavQuery statement of the given dao and returns k1.e.a on success.
 */
public class ClearLiveFavCallable implements Callable {
    public final SeriesDaoImpl database;

    public ClearLiveFavCallable(SeriesDaoImpl database) {
        this.database = database;
    }

    @Override
    public Object call() throws Exception {
        e1.x.a.f acquire = this.database.deleteAllSeriesFavQuery.a();
        this.database.database.c();
        k1.e result;
        try {
            acquire.s();
            this.database.database.n();
            result = k1.e.a;
        } catch (Throwable error) {
            this.database.database.f();
            this.database.deleteAllSeriesFavQuery.d(acquire);
            throw error;
        }
        this.database.database.f();
        e1.v.x query = this.database.deleteAllSeriesFavQuery;
        // unlock the shared statement if it is the cached one
        if (acquire == query.c) {
            query.a.set(false);
        }
        return result;
    }
}
