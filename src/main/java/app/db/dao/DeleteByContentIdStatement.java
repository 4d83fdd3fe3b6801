/*
 * A shared Room statement that deletes the live_item_watched rows whose content_id equals the
 * single bound parameter.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteByContentIdStatement extends SharedSQLiteStatement {
    public DeleteByContentIdStatement(LiveItemDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM live_item_watched WHERE content_id=?";
    }
}
