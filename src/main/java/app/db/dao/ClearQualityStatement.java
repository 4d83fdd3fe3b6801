/*
 * Shared, reusable statement that deletes every row of live_item_quality; only the database is
 * handed to the base class.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ClearQualityStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM live_item_quality";
    }

    public ClearQualityStatement(LiveQualityDao dao, RoomDatabase database) {
        super(database);
    }
}
