package app.db.dao;

import app.data.json.EpgConverter;
import app.data.json.StreamsConverter;
import app.data.json.TvConverter;

import com.welvania.iptv.api.models.contentlist.LiveItem;

/**
 * Holds the live_item insertion adapter, its three converters and two delete queries, all built on
 * one database.
 */
public final class LiveItemDaoImpl {
    public final e1.v.s database;

    public final e1.v.g<LiveItem> liveItemInsertionAdapter;

    public final EpgConverter epgConverter;

    public final StreamsConverter streamsConverter;

    public final TvConverter tvConverter;

    public final e1.v.x deleteLiveItemByContentIdQuery;

    public final e1.v.x deleteAllLiveItemsQuery;

    public LiveItemDaoImpl(e1.v.s database) {
        // The converters are assigned before this is passed to LiveItemInsertionAdapter, whose e()
        // reads them on every bind.
        this.epgConverter = new EpgConverter();
        this.streamsConverter = new StreamsConverter();
        this.tvConverter = new TvConverter();
        this.database = database;
        this.liveItemInsertionAdapter = new LiveItemInsertionAdapter(this, database);
        this.deleteLiveItemByContentIdQuery = new DeleteLiveItemByContentIdQuery(this, database);
        this.deleteAllLiveItemsQuery = new DeleteAllLiveItemsQuery(this, database);
    }
}
