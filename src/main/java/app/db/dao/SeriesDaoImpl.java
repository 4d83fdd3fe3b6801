package app.db.dao;

import app.data.favorite.SeriesFav;
import app.data.favorite.SeriesWatchHistory;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the insertion adapters and delete queries for series_fav and series_watch_history. Each is
 * built once per instance.
 */
public final class SeriesDaoImpl implements DaoMarker {
    public final e1.v.s database;

    public final e1.v.g<SeriesFav> seriesFavInsertionAdapter;

    public final e1.v.g<SeriesWatchHistory> seriesWatchHistoryInsertionAdapter;

    public final e1.v.x deleteSeriesFavByIdQuery;

    public final e1.v.x deleteAllSeriesFavQuery;

    public final e1.v.x deleteSeriesWatchHistoryByIdQuery;

    public final e1.v.x deleteAllSeriesWatchHistoryQuery;

    public SeriesDaoImpl(e1.v.s database) {
        this.database = database;
        // Each helper is constructed with the same database object that is stored in
        // this.database.
        this.seriesFavInsertionAdapter = new SeriesFavInsertionAdapter(this, database);
        this.seriesWatchHistoryInsertionAdapter = new SeriesWatchHistoryInsertionAdapter(this, database);
        new AtomicBoolean(false);
        this.deleteSeriesFavByIdQuery = new DeleteSeriesFavByIdQuery(this, database);
        this.deleteAllSeriesFavQuery = new DeleteAllSeriesFavQuery(this, database);
        this.deleteSeriesWatchHistoryByIdQuery = new DeleteSeriesWatchHistoryByIdQuery(this, database);
        this.deleteAllSeriesWatchHistoryQuery = new DeleteAllSeriesWatchHistoryQuery(this, database);
    }
}
