/*
 * A shared Room statement that removes the one live_item_watched row with the highest uid; on an
 * empty table the subquery yields NULL and no row matches.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteLastWatchedStatement extends SharedSQLiteStatement {
    public DeleteLastWatchedStatement(LiveItemDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM live_item_watched WHERE uid = (SELECT MAX(uid) FROM live_item_watched)";
    }
}
