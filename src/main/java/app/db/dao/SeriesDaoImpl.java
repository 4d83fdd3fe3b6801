/*
 * Holds the Room database plus the insertion adapters and shared delete statements for series
 * favorites and series watch history, building each one once in the constructor. The series
 * Callables read them through the public fields.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.data.favorite.SeriesFav;
import app.data.favorite.SeriesWatchHistory;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SeriesDaoImpl implements DaoMarker {
    /**
     * This is the database that every series Callable queries and opens transactions on.
     */
    public final RoomDatabase db;

    public final EntityInsertionAdapter<SeriesFav> seriesFavInsertionAdapter;

    public final EntityInsertionAdapter<SeriesWatchHistory> seriesWatchHistoryInsertionAdapter;

    /**
     * Each shared statement is handed out by acquire and has to be returned with release after
     * use.
     */
    public final SharedSQLiteStatement deleteSeriesFavByIdQuery;

    public final SharedSQLiteStatement deleteAllSeriesFavQuery;

    public final SharedSQLiteStatement deleteSeriesWatchHistoryByIdQuery;

    public final SharedSQLiteStatement deleteAllSeriesWatchHistoryQuery;

    public SeriesDaoImpl(RoomDatabase database) {
        this.db = database;
        this.seriesFavInsertionAdapter = new SeriesFavInsertionAdapter(this, database);
        this.seriesWatchHistoryInsertionAdapter = new SeriesWatchHistoryInsertionAdapter(this, database);
        new AtomicBoolean(false);
        this.deleteSeriesFavByIdQuery = new DeleteSeriesFavByIdQuery(this, database);
        this.deleteAllSeriesFavQuery = new DeleteAllSeriesFavQuery(this, database);
        this.deleteSeriesWatchHistoryByIdQuery = new DeleteSeriesWatchHistoryByIdQuery(this, database);
        this.deleteAllSeriesWatchHistoryQuery = new DeleteAllSeriesWatchHistoryQuery(this, database);
    }
}
