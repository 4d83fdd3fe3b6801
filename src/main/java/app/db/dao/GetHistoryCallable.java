/*
 * Runs a prepared Room query on the watched DAO's database and turns each result row into a
 * WatchHistory, returning them as a list. Column positions are found by name once, before the
 * loop, so the query may return its columns in any order but must include all nine named ones.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.welvania.iptv.database.entity.oblerel.WatchHistory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class GetHistoryCallable implements Callable {
    public final WatchedDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GetHistoryCallable(WatchedDaoImpl watchedDaoImpl, RoomSQLiteQuery query) {
        this.dao = watchedDaoImpl;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor into memory, and null passes no
        // cancellation signal.
        Cursor query2 = DBUtil.query(this.dao.db, this.query, false, null);
        try {
            // getColumnIndexOrThrow fails with an exception if a named column is missing from the
            // result.
            int r = CursorUtil.getColumnIndexOrThrow(query2, "uid");
            int r2 = CursorUtil.getColumnIndexOrThrow(query2, "profile_id");
            int r3 = CursorUtil.getColumnIndexOrThrow(query2, "content_id");
            int r4 = CursorUtil.getColumnIndexOrThrow(query2, "stream_id");
            int r5 = CursorUtil.getColumnIndexOrThrow(query2, "type");
            int r6 = CursorUtil.getColumnIndexOrThrow(query2, "season");
            int r7 = CursorUtil.getColumnIndexOrThrow(query2, "episode");
            int r8 = CursorUtil.getColumnIndexOrThrow(query2, "currentTime");
            int r9 = CursorUtil.getColumnIndexOrThrow(query2, "progress");
            // Sized to the row count so the list never has to grow; an empty result gives an empty
            // list, not null.
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // uid, season and episode are read as nullable, becoming null for SQL NULL; the
                // other columns are read directly with no null check.
                Integer valueOf = query2.isNull(r) ? null : Integer.valueOf(query2.getInt(r));
                int i = query2.getInt(r2);
                int i2 = query2.getInt(r3);
                int i3 = query2.getInt(r4);
                int i4 = query2.getInt(r5);
                Integer valueOf2 = query2.isNull(r6) ? null : Integer.valueOf(query2.getInt(r6));
                Integer valueOf3 = query2.isNull(r7) ? null : Integer.valueOf(query2.getInt(r7));
                long j = query2.getLong(r8);
                int progress = query2.getInt(r9);
                arrayList.add(new WatchHistory(valueOf, i, i2, i3, i4, valueOf2, valueOf3, j, progress));
            }
            return arrayList;
        } finally {
            // Runs whether reading succeeds or throws; a RoomSQLiteQuery must not be used after
            // release, so each call needs its own query object.
            query2.close();
            this.query.release();
        }
    }
}
