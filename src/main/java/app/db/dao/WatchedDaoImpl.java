package app.db.dao;

import com.welvania.iptv.database.entity.oblerel.WatchHistory;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WatchedDaoImpl implements DaoMarker2 {
    public final e1.v.s database;

    public final e1.v.g<WatchHistory> insertionAdapter;
    public final e1.v.x statement;

    /**
     * Builds the adapter and statement once. Callables holding this instance share them rather
     * than creating their own.
     */
    public WatchedDaoImpl(e1.v.s database) {
        super();
        this.database = database;
        this.insertionAdapter = new WatchHistoryInsertAdapter(this, database);
        this.statement = new DeleteWatchHistoryByProfileAndContentQuery(this, database);
        new AtomicBoolean(false);
    }
}
