package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.favorite.SeriesWatchHistory;

public class SeriesWatchHistoryInsertionAdapter extends EntityInsertionAdapter<SeriesWatchHistory> {
    /**
     * Binds the values of a `SeriesWatchHistory` object to a prepared SQL statement.
     *
     * @param statement The prepared SQL statement.
     * @param value The `SeriesWatchHistory` object to be bound.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, SeriesWatchHistory value) {
        // Indexes 1–6 follow the INSERT order: uid, series_id, seasonId, episodeId, position,
        // totalTime. Only uid has a null path.
        if (value.uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.uid.longValue());
        }
        statement.bindLong(2, value.seriesId);
        statement.bindLong(3, value.seasonId);
        statement.bindLong(4, value.episodeId);
        statement.bindLong(5, value.position);
        statement.bindLong(6, value.totalTime);
    }

    public SeriesWatchHistoryInsertionAdapter(final SeriesDaoImpl seriesDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // A row clashing on a unique constraint is replaced instead of failing.
        String query = "INSERT OR REPLACE INTO `series_watch_history` (`uid`,`series_id`,`seasonId`,`episodeId`,`position`,`totalTime`) VALUES (?,?,?,?,?,?)";
        return query;
    }

}
