/*
 * Binds a WatchHistory to an INSERT OR REPLACE statement for watch_history, writing uid, profile,
 * content, stream, type, season, episode, current time and progress at positions 1 to 9 in that
 * order.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvania.iptv.database.entity.oblerel.WatchHistory;

public class WatchHistoryInsertionAdapter extends EntityInsertionAdapter<WatchHistory> {
    /**
     * Binds the values of the watch history data to a prepared SQL statement.
     *
     * @param statement The prepared SQL statement.
     * @param value The watch history data object.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, WatchHistory value) {
        // uid, season and episode may be null and are then bound as NULL; otherwise their int
        // value is widened to long.
        if (value.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getUid().intValue());
        }

        // These getters, and the last two below, are bound directly with no null check.
        statement.bindLong(2, value.getProfileId());
        statement.bindLong(3, value.getContentId());
        statement.bindLong(4, value.getStreamId());
        statement.bindLong(5, value.getType());
        if (value.getSeason() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, value.getSeason().intValue());
        }

        if (value.getEpisode() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, value.getEpisode().intValue());
        }

        statement.bindLong(8, value.getCurrentTime());
        statement.bindLong(9, value.getProgress());
    }

    public WatchHistoryInsertionAdapter(final WatchedDaoImpl watchedDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Replacing on conflict means a row with the same key is overwritten rather than rejected.
        String query = "INSERT OR REPLACE INTO `watch_history` (`uid`,`profile_id`,`content_id`,`stream_id`,`type`,`season`,`episode`,`currentTime`,`progress`) VALUES (?,?,?,?,?,?,?,?,?)";
        return query;
    }

}
