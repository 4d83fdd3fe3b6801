package app.db.dao;

import app.data.vod.VodFav;
import app.data.vod.VodWatchHistory;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the insertion adapters and delete queries for vod_fav and vod_watch_history. Each is built
 * once per instance.
 */
public final class VodDaoImpl implements WatchedDaoSupport {
    public final e1.v.s database;

    public final e1.v.g<VodFav> vodFavInsertionAdapter;

    public final e1.v.g<VodWatchHistory> vodWatchHistoryInsertionAdapter;

    public final e1.v.x deleteVodFavByIdQuery;

    public final e1.v.x deleteAllVodFavQuery;

    public final e1.v.x deleteVodWatchHistoryByIdQuery;

    public final e1.v.x deleteAllVodWatchHistoryQuery;

    public VodDaoImpl(e1.v.s database) {
        this.database = database;
        // Every helper receives the same database object that is stored in this.database.
        this.vodFavInsertionAdapter = new VodFavInsertAdapter(this, database);
        this.vodWatchHistoryInsertionAdapter = new VodWatchHistoryInsertionAdapter(this, database);
        new AtomicBoolean(false);
        this.deleteVodFavByIdQuery = new DeleteVodFavByIdQuery(this, database);
        this.deleteAllVodFavQuery = new DeleteAllVodFavQuery(this, database);
        this.deleteVodWatchHistoryByIdQuery = new DeleteVodWatchHistoryByIdQuery(this, database);
        this.deleteAllVodWatchHistoryQuery = new DeleteAllVodWatchHistoryQuery(this, database);
    }
}
