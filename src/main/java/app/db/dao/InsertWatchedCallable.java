/*
 * Inserts a single LiveItemWatched through the DAO's insertion adapter inside a transaction and
 * returns Kotlin's Unit.
 */
package app.db.dao;

import kotlin.Unit;

import com.welvania.iptv.api.models.contentlist.LiveItemWatched;

import java.util.concurrent.Callable;

public class InsertWatchedCallable implements Callable {
    public final LiveItemDao database;
    public final LiveItemWatched watched;

    public InsertWatchedCallable(LiveItemDao dao, LiveItemWatched liveItemWatched) {
        this.database = dao;
        this.watched = liveItemWatched;
    }

    @Override
    public Object call() throws Exception {
        this.database.database.beginTransaction();
        try {
            // The adapter binds the entity to its INSERT statement and runs it inside the open
            // transaction.
            this.database.insertAdapter.insert(this.watched);
            // If insert throws, this mark is skipped and endTransaction rolls the insert back.
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
