package app.db.dao;

import app.data.favorite.SeriesWatchHistory;

public class SeriesWatchHistoryInsertionAdapter extends e1.v.g<SeriesWatchHistory> {
    /**
     * Binds the values of a `SeriesWatchHistory` object to a prepared SQL statement.
     *
     * @param statement The prepared SQL statement.
     * @param value The `SeriesWatchHistory` object to be bound.
     */
    @Override
    public void e(e1.x.a.f statement, SeriesWatchHistory value) {
        // Indexes 1–6 follow the INSERT order: uid, series_id, seasonId, episodeId, position,
        // totalTime. Only uid has a null path.
        if (value.uid == null) {
            statement.w(1);
        } else {
            statement.I(1, value.uid.longValue());
        }
        statement.I(2, value.seriesId);
        statement.I(3, value.seasonId);
        statement.I(4, value.episodeId);
        statement.I(5, value.position);
        statement.I(6, value.totalTime);
    }

    public SeriesWatchHistoryInsertionAdapter(final SeriesDaoImpl seriesDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        // A row clashing on a unique constraint is replaced instead of failing.
        String query = "INSERT OR REPLACE INTO `series_watch_history` (`uid`,`series_id`,`seasonId`,`episodeId`,`position`,`totalTime`) VALUES (?,?,?,?,?,?)";
        return query;
    }

}
