package app.db.dao;

import app.data.vod.VodWatchHistory;

public class VodWatchHistoryInsertionAdapter extends e1.v.g<VodWatchHistory> {
    /**
     * Binds the values of a `VodWatchHistory` object to a prepared SQL statement.
     *
     * @param statement The prepared SQL statement.
     * @param value The `VodWatchHistory` object to be bound.
     */
    @Override
    public void e(e1.x.a.f statement, VodWatchHistory value) {
        // Only uid has a null path. vodId, position and totalTime always go to indexes 2–4, in the
        // INSERT's column order.
        if (value.uid == null) {
            statement.w(1);
        } else {
            statement.I(1, value.uid.longValue());
        }
        statement.I(2, value.vodId);
        statement.I(3, value.position);
        statement.I(4, value.totalTime);
    }

    public VodWatchHistoryInsertionAdapter(final VodDaoImpl vodDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        // A row clashing on a unique constraint is replaced rather than rejected.
        String query = "INSERT OR REPLACE INTO `vod_watch_history` (`uid`,`vod_id`,`position`,`totalTime`) VALUES (?,?,?,?)";
        return query;
    }

}
