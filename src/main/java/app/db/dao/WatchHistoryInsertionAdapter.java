package app.db.dao;

import com.welvania.iptv.database.entity.oblerel.WatchHistory;

public class WatchHistoryInsertionAdapter extends e1.v.g<WatchHistory> {
    /**
     * Binds the values of the watch history data to a prepared SQL statement.
     *
     * @param statement The prepared SQL statement.
     * @param value The watch history data object.
     */
    @Override
    public void e(e1.x.a.f statement, WatchHistory value) {
        // uid, season and episode may be null. profileId, contentId, streamId, type, currentTime
        // and progress are always bound directly.
        if (value.uid == null) {
            statement.w(1);
        } else {
            statement.I(1, value.uid.intValue());
        }

        statement.I(2, value.profileId);
        statement.I(3, value.contentId);
        statement.I(4, value.streamId);
        statement.I(5, value.type);
        if (value.season == null) {
            statement.w(6);
        } else {
            statement.I(6, value.season.intValue());
        }

        if (value.episode == null) {
            statement.w(7);
        } else {
            statement.I(7, value.episode.intValue());
        }

        statement.I(8, value.currentTime);
        statement.I(9, value.progress);
    }

    public WatchHistoryInsertionAdapter(final WatchedDaoImpl watchedDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        // Nine columns match nine placeholders, and indexes 1–9 in e() follow this order. A
        // clashing row is replaced.
        String query = "INSERT OR REPLACE INTO `watch_history` (`uid`,`profile_id`,`content_id`,`stream_id`,`type`,`season`,`episode`,`currentTime`,`progress`) VALUES (?,?,?,?,?,?,?,?,?)";
        return query;
    }

}
