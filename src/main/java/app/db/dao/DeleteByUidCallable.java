package app.db.dao;

import java.util.concurrent.Callable;

public class DeleteByUidCallable implements Callable {
    public final LiveItemDao database;
    public final long uid;

    public DeleteByUidCallable(LiveItemDao dao, long uid) {
        this.database = dao;
        this.uid = uid;
    }

    @Override
    public Object call() throws Exception {
        // The uid is bound to index 1 before the transaction opens.
        e1.x.a.f acquire = this.database.deleteStatement.a();
        acquire.I(1, this.uid);
        this.database.database.c();
        try {
            // If execution throws, n() is skipped, but f() and the release below still run.
            acquire.s();
            this.database.database.n();
            return k1.e.a;
        } finally {
            this.database.database.f();
            // Release the shared statement
            e1.v.x deleteStatement = this.database.deleteStatement;
            if (acquire == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }
}
