package app.db.dao;

import java.util.concurrent.Callable;

/**
 * Runs the dao's clearQualityStatement and returns k1.e.a on success.
 */
public class ClearQualityCallable implements Callable {
    public final LiveQualityDao dao;

    public ClearQualityCallable(LiveQualityDao dao) {
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        e1.x.a.f acquire = this.dao.clearQualityStatement.a();
        this.dao.database.c();
        k1.e result;
        try {
            acquire.s();
            this.dao.database.n();
            result = k1.e.a;
        } catch (Throwable error) {
            this.dao.database.f();
            this.dao.clearQualityStatement.d(acquire);
            throw error;
        }
        this.dao.database.f();
        e1.v.x query = this.dao.clearQualityStatement;
        // unlock the shared statement if it is the cached one
        if (acquire == query.c) {
            query.a.set(false);
        }
        return result;
    }
}
