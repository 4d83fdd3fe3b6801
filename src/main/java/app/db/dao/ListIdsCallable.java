/*
 * Runs a Room query and gathers the first column of each row into a list of Integers, keeping SQL
 * NULL as a null entry.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ListIdsCallable implements Callable {
    public final WatchedDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ListIdsCallable(WatchedDaoImpl watchedDaoImpl, RoomSQLiteQuery query) {
        this.dao = watchedDaoImpl;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // The false argument asks for the cursor not to be copied into memory, and null passes no
        // cancellation signal.
        Cursor query2 = DBUtil.query(this.dao.db, this.query, false, null);
        try {
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // Column 0 is read by position, so the query must select the wanted id first; for
                // rows 5, NULL the list is [5, null].
                Integer valueOf = query2.isNull(0) ? null : Integer.valueOf(query2.getInt(0));
                arrayList.add(valueOf);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when reading fails, so a query
            // object serves only one call.
            query2.close();
            this.query.release();
        }
    }
}
