package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs the shared statement inside a transaction, with genrePos at index 1 (profile_id) and
 * position at index 2 (content_id): its one caller passes the content id first, then the profile.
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
        SupportSQLiteStatement acquire = this.dao.statement.acquire();
        acquire.bindLong(2, this.position);
        acquire.bindLong(1, this.genrePos);
        this.dao.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Reached only when s() returns normally. f() in finally runs on every path.
            this.dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
            // Release the shared statement
            SharedSQLiteStatement statement = this.dao.statement;
            statement.release(acquire);
        }
    }
}
