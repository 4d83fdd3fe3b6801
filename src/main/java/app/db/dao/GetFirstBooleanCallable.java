/*
 * Runs a query once and turns the first column of its first row into a Boolean, returning null
 * when there is no row or when that value is NULL.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class GetFirstBooleanCallable implements Callable<Boolean> {
    public final LiveItemDao liveItemDao;
    public final RoomSQLiteQuery query;

    @Override
    public Boolean call() throws Exception {
        Cursor cursor = DBUtil.query(liveItemDao.database, this.query, false, null);

        try {
            Boolean result = null;
            // Example: a first cell of 1 gives true and a first cell of 0 gives false.
            if (cursor.moveToFirst()) {
                Integer value;
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = cursor.getInt(0);
                }

                if (value != null) {
                    result = value != 0;
                    return result;
                }
            }

            return result;
        } finally {
            cursor.close();
            // The query is released after this single run, so call must not be invoked a second
            // time on the same instance.
            this.query.release();
        }
    }

    public GetFirstBooleanCallable(final LiveItemDao liveItemDao, final RoomSQLiteQuery query) {
        this.liveItemDao = liveItemDao;
        this.query = query;
    }
}
