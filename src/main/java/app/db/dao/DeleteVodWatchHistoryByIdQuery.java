package app.db.dao;

/**
 * Removes the vod_watch_history rows whose vod_id equals the single bound value.
 */
public class DeleteVodWatchHistoryByIdQuery extends e1.v.x {
    public DeleteVodWatchHistoryByIdQuery(final VodDaoImpl vodDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        String query = "DELETE FROM vod_watch_history WHERE vod_id=?";
        return query;
    }

}
