/*
 * Reads at most one VodWatchHistory from a prepared query and returns null when there are no rows.
 * The query is released in finally, so each instance serves a single call.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.data.vod.VodWatchHistory;

import java.util.concurrent.Callable;

public class VodPositionFetchCallable implements Callable {
    public final VodDaoImpl database;
    public final RoomSQLiteQuery statement;

    public VodPositionFetchCallable(VodDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        VodWatchHistory vodWatchHistory;
        Cursor cursor = DBUtil.query(this.database.db, this.statement, false, null);
        try {
            int uidIdx = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int vodIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "vod_id");
            int positionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int totalTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "totalTime");
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                Long uid = null;
                // Only uid is null-checked; NULL in vod_id, position or totalTime is read as 0 by
                // getLong.
                if (!cursor.isNull(uidIdx)) {
                    uid = Long.valueOf(cursor.getLong(uidIdx));
                }
                vodWatchHistory = new VodWatchHistory(uid, cursor.getLong(vodIdIdx), cursor.getLong(positionIdx), cursor.getLong(totalTimeIdx));
            } else {
                // An empty result gives null, not an exception.
                vodWatchHistory = null;
            }
            return vodWatchHistory;
        } finally {
            // Always closes the cursor and then releases the query, even if reading throws.
            cursor.close();
            this.statement.release();
        }
    }
}
