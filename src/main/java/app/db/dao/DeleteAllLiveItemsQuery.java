/*
 * Supplies the SQL for a reusable statement that empties live_item; the base class compiles it and
 * hands it out through acquire.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllLiveItemsQuery extends SharedSQLiteStatement {
    public DeleteAllLiveItemsQuery(final LiveItemDaoImpl liveItemDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM live_item";
        return query;
    }

}
