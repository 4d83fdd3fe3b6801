package app.db.dao;

import android.database.Cursor;

import app.data.vod.VodWatchHistory;

import java.util.concurrent.Callable;

/**
 * Returns the first row as a VodWatchHistory, or null when the query yields no rows.
 */
public class VodPositionLookupCallable implements Callable {
    public final VodDaoImpl database;
    public final e1.v.v statement;

    public VodPositionLookupCallable(VodDaoImpl database, e1.v.v statement) {
        this.database = database;
        this.statement = statement;
    }

    /**
     * call() leaves the statement alone; its l() runs only here.
     */
    @Override public void finalize() {
        this.statement.l();
    }

    @Override
    public Object call() throws Exception {
        VodWatchHistory vodWatchHistory;
        Cursor cursor = e1.v.d0.a.a(this.database.database, this.statement, false, null);
        try {
            int uidIdx = e1.t.i1.a.r(cursor, "uid");
            int vodIdIdx = e1.t.i1.a.r(cursor, "vod_id");
            int positionIdx = e1.t.i1.a.r(cursor, "position");
            int totalTimeIdx = e1.t.i1.a.r(cursor, "totalTime");
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                Long uid = null;
                if (!cursor.isNull(uidIdx)) {
                    uid = Long.valueOf(cursor.getLong(uidIdx));
                }
                // Only uid is null-checked. vod_id, position and totalTime are read directly with
                // getLong.
                vodWatchHistory = new VodWatchHistory(uid, cursor.getLong(vodIdIdx), cursor.getLong(positionIdx), cursor.getLong(totalTimeIdx));
            } else {
                vodWatchHistory = null;
            }
            return vodWatchHistory;
        } finally {
            cursor.close();
        }
    }
}
