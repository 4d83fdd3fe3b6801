package app.db.dao;

import java.util.concurrent.Callable;

public class DeleteAllWatchedCallable implements Callable {
    public final LiveItemDao database;

    public DeleteAllWatchedCallable(LiveItemDao dao) {
        this.database = dao;
    }

    @Override
    public Object call() throws Exception {
        // Nothing is bound, so the statement runs as is. acquire goes back to d in finally on
        // every path.
        e1.x.a.f acquire = this.database.updateStatement.a();
        this.database.database.c();
        try {
            acquire.s();
            this.database.database.n();
            return k1.e.a;
        } finally {
            this.database.database.f();
            this.database.updateStatement.d(acquire);
        }
    }
}
