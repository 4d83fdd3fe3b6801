package app.db.dao;

import java.util.concurrent.Callable;

/**
 * Runs the shared statement inside a transaction, with position at index 1 and genrePos at index
 * 2.
 */
public class UpdatePositionCallable implements Callable {
    public final WatchedDaoImpl dao;
    public final int position;
    public final int genrePos;

    public UpdatePositionCallable(WatchedDaoImpl watchedDaoImpl, int position, int genrePos) {
        this.dao = watchedDaoImpl;
        this.position = position;
        this.genrePos = genrePos;
    }

    @Override
    public Object call() throws Exception {
        e1.x.a.f acquire = this.dao.statement.a();
        acquire.I(1, this.position);
        acquire.I(2, this.genrePos);
        this.dao.database.c();
        try {
            acquire.s();
            // Reached only when s() returns normally. f() in finally runs on every path.
            this.dao.database.n();
            return k1.e.a;
        } finally {
            this.dao.database.f();
            // Release the shared statement
            e1.v.x statement = this.dao.statement;
            if (acquire == statement.c) {
                statement.a.set(false);
            }
        }
    }
}
