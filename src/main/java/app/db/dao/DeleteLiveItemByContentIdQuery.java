/*
 * Supplies SQL that deletes live_item rows by content_id; the caller binds the id at index 1
 * before executing the statement.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteLiveItemByContentIdQuery extends SharedSQLiteStatement {
    public DeleteLiveItemByContentIdQuery(final LiveItemDaoImpl liveItemDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM live_item WHERE content_id=?";
        return query;
    }

}
