/*
 * Holds the Room database, an insertion adapter for WatchHistory and one shared statement, all
 * built from the same database in the constructor. The callables in this package read these public
 * fields directly: db for queries and transactions, and statement for bound updates.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.welvania.iptv.database.entity.oblerel.WatchHistory;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WatchedDaoImpl implements DaoMarker2 {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<WatchHistory> insertionAdapter;
    /**
     * Shared by every caller; each use acquires it, binds its arguments and releases it after the
     * transaction.
     */
    public final SharedSQLiteStatement statement;

    public WatchedDaoImpl(RoomDatabase database) {
        super();
        this.db = database;
        this.insertionAdapter = new WatchHistoryInsertionAdapter(this, database);
        this.statement = new DeleteWatchHistoryByProfileAndContentQuery(this, database);
        new AtomicBoolean(false);
    }
}
