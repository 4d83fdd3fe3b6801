/*
 * Queries the vod dao's database and returns column 0 of each row as a nullable Long. The query is
 * freed in finalize, not in call, so call may run several times on the same statement.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class UidListQuery implements Callable {
    public final VodDaoImpl database;
    public final RoomSQLiteQuery statement;

    public UidListQuery(VodDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    /**
     * The only release of the query.
     */
    @Override public void finalize() {
        this.statement.release();
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.database.db, this.statement, false, null);
        try {
            // Sized to the row count; no rows give an empty list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL becomes a null element rather than 0.
                list.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
