package app.db.dao;

/**
 * Removes every series_watch_history row. The statement has no placeholders to bind.
 */
public class DeleteAllSeriesWatchHistoryQuery extends e1.v.x {
    public DeleteAllSeriesWatchHistoryQuery(final SeriesDaoImpl seriesDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        String query = "DELETE FROM series_watch_history";
        return query;
    }

}
