/*
 * Supplies SQL that deletes vod_watch_history rows by vod_id; the caller binds the id at index 1
 * before executing the statement.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteVodWatchHistoryByIdQuery extends SharedSQLiteStatement {
    public DeleteVodWatchHistoryByIdQuery(final VodDaoImpl vodDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM vod_watch_history WHERE vod_id=?";
        return query;
    }

}
