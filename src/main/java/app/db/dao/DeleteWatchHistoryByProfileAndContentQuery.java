package app.db.dao;

public class DeleteWatchHistoryByProfileAndContentQuery extends e1.v.x {

    public DeleteWatchHistoryByProfileAndContentQuery(final WatchedDaoImpl watchedDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        // Both conditions must match. The first placeholder is profile_id and the second is
        // content_id.
        String query = "DELETE FROM watch_history WHERE profile_id = ? AND content_id = ?";
        return query;
    }

}
