/*
 * Reads at most one series watch history record from a query run against the series DAO's database
 * and maps its six columns into a SeriesWatchHistory. The result is null when the query yields no
 * row. The query object is released only in finalize, not at the end of call, so call can run
 * again on it.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.data.favorite.SeriesWatchHistory;

import java.util.concurrent.Callable;

public class GetSeriesWatchHistoryCallable implements Callable<SeriesWatchHistory> {
    public final SeriesDaoImpl seriesDao;
    public final RoomSQLiteQuery query;

    @Override
    public SeriesWatchHistory call() throws Exception {
        SeriesWatchHistory seriesWatchHistory = null;
        Cursor cursor = DBUtil.query(this.seriesDao.db, this.query, false, null);
        try {
            // A column missing from the result throws before any row is read, and the cursor is
            // still closed by the finally block.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int series_idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            int seasonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonId");
            int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int totalTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalTime");
            // Only the first row is used; any further rows are ignored.
            if (cursor.moveToFirst()) {
                Long uid;
                if (cursor.isNull(uidIndex)) {
                    uid = null;
                } else {
                    uid = cursor.getLong(uidIndex);
                }
                // Only uid is checked for NULL; the other five columns are read straight into
                // primitives in the order the constructor takes them.
                long seriesId = cursor.getLong(series_idIndex);
                int seasonId = cursor.getInt(seasonIdIndex);
                int episodeId = cursor.getInt(episodeIdIndex);
                long position = cursor.getLong(positionIndex);
                long totalTime = cursor.getLong(totalTimeIndex);
                seriesWatchHistory = new SeriesWatchHistory(uid, seriesId, seasonId, episodeId, position, totalTime);
            }
            return seriesWatchHistory;
        } finally {
            cursor.close();
        }
    }

    public GetSeriesWatchHistoryCallable(final SeriesDaoImpl seriesDao, final RoomSQLiteQuery query) {
        this.seriesDao = seriesDao;
        this.query = query;
    }

    /**
     * The query is released when this object is collected rather than after each call.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
