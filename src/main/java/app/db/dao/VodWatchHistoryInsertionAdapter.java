package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.vod.VodWatchHistory;

public class VodWatchHistoryInsertionAdapter extends EntityInsertionAdapter<VodWatchHistory> {
    /**
     * Binds the values of a `VodWatchHistory` object to a prepared SQL statement.
     *
     * @param statement The prepared SQL statement.
     * @param value The `VodWatchHistory` object to be bound.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, VodWatchHistory value) {
        // Only uid has a null path. vodId, position and totalTime always go to indexes 2–4, in the
        // INSERT's column order.
        if (value.uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.uid.longValue());
        }
        statement.bindLong(2, value.vodId);
        statement.bindLong(3, value.position);
        statement.bindLong(4, value.totalTime);
    }

    public VodWatchHistoryInsertionAdapter(final VodDaoImpl vodDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // A row clashing on a unique constraint is replaced rather than rejected.
        String query = "INSERT OR REPLACE INTO `vod_watch_history` (`uid`,`vod_id`,`position`,`totalTime`) VALUES (?,?,?,?)";
        return query;
    }

}
