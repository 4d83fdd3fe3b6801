/*
 * Supplies SQL that deletes watch_history rows matching both a profile id and a content id;
 * callers bind the profile at index 1 and the content at index 2.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteWatchHistoryByProfileAndContentQuery extends SharedSQLiteStatement {

    public DeleteWatchHistoryByProfileAndContentQuery(final WatchedDaoImpl watchedDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM watch_history WHERE profile_id = ? AND content_id = ?";
        return query;
    }

}
