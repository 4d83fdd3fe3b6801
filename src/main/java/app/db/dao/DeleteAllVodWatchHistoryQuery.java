package app.db.dao;

/**
 * Removes every vod_watch_history row. The statement has no placeholders.
 */
public class DeleteAllVodWatchHistoryQuery extends e1.v.x {
    public DeleteAllVodWatchHistoryQuery(final VodDaoImpl vodDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        String query = "DELETE FROM vod_watch_history";
        return query;
    }

}
