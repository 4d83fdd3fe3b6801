package app.db.dao;

/**
 * Removes every series_watch_history row for the single bound series_id.
 */
public class DeleteSeriesWatchHistoryByIdQuery extends e1.v.x {
    public DeleteSeriesWatchHistoryByIdQuery(final SeriesDaoImpl seriesDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        String query = "DELETE FROM series_watch_history WHERE series_id=?";
        return query;
    }

}
