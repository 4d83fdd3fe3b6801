/*
 * A shared Room statement that deletes every row of live_item_watched; the constructor does not
 * use the dao argument.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllWatchedStatement extends SharedSQLiteStatement {
    public DeleteAllWatchedStatement(LiveItemDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM live_item_watched";
    }
}
