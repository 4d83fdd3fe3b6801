/*
 * Turns the rows of a prepared query into LiveItemWatched objects, each pairing a watched row's
 * own position and genrePos with an embedded LiveItem built from the remaining fourteen columns.
 * Column positions are looked up by name once before iterating. The embedded item is built the
 * same way as a plain live item: null-checked reads, converter parsing of epg, streams and tv, and
 * integer-to-Boolean flags. The cursor and query are both freed in finally, so each instance
 * answers one call.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.welvania.iptv.api.models.contentlist.Epg;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.LiveItemWatched;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.api.models.epg.Tv;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class LiveItemWatchedListQuery implements Callable {
    /**
     * Supplies the database and the three converters used while reading each row.
     */
    public final LiveItemDao dao;
    public final RoomSQLiteQuery statement;

    public LiveItemWatchedListQuery(LiveItemDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // position and genrePos belong to the watched row; every column after them feeds the
            // embedded item.
            int positionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int genrePosIdx = CursorUtil.getColumnIndexOrThrow(cursor, "genrePos");
            int uidIdx = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int contentIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
            int countryIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            int departmentIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "department_id");
            int epgIdx = CursorUtil.getColumnIndexOrThrow(cursor, "epg");
            int genreIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "genre_id");
            int imageUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int languageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "language_id");
            int streamsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "streams");
            int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int tvIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tv");
            int isFavIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_fav");
            int isLockedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_Locked");
            int sortIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            // One entry per row; an empty result gives an empty list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Declared inside the loop, so each row starts with a null sort and never inherits
                // the previous row's value.
                String sort = null;
                // position is read as text, not as a number.
                String _tmpPosition = cursor.isNull(positionIdx) ? null : cursor.getString(positionIdx);
                // genrePos stays null when the column is NULL instead of becoming 0.
                Integer _tmpGenrePos = cursor.isNull(genrePosIdx) ? null : Integer.valueOf(cursor.getInt(genrePosIdx));
                // Stays null unless the check below finds at least one item column with a value.
                LiveItem _tmpLiveItem = null;
                // the embedded item stays null when every one of its columns is null
                if (!(cursor.isNull(uidIdx) && cursor.isNull(contentIdIdx) && cursor.isNull(countryIdIdx) && cursor.isNull(departmentIdIdx) && cursor.isNull(epgIdx) && cursor.isNull(genreIdIdx) && cursor.isNull(imageUrlIdx) && cursor.isNull(languageIdIdx) && cursor.isNull(streamsIdx) && cursor.isNull(titleIdx) && cursor.isNull(tvIdx) && cursor.isNull(isFavIdx) && cursor.isNull(isLockedIdx) && cursor.isNull(sortIdx))) {
                    // A single non-null column is enough: a row with only title set still builds
                    // an item whose other fields are null.
                    Long uid = cursor.isNull(uidIdx) ? null : Long.valueOf(cursor.getLong(uidIdx));
                    String contentId = cursor.isNull(contentIdIdx) ? null : cursor.getString(contentIdIdx);
                    String countryId = cursor.isNull(countryIdIdx) ? null : cursor.getString(countryIdIdx);
                    String departmentId = cursor.isNull(departmentIdIdx) ? null : cursor.getString(departmentIdIdx);
                    // Raw epg text, null when the column is NULL, is handed to the dao's
                    // converter.
                    Epg _tmpEpg = this.dao.epgConverter.parseEpg(cursor.isNull(epgIdx) ? null : cursor.getString(epgIdx));
                    String genreId = cursor.isNull(genreIdIdx) ? null : cursor.getString(genreIdIdx);
                    String imageUrl = cursor.isNull(imageUrlIdx) ? null : cursor.getString(imageUrlIdx);
                    String languageId = cursor.isNull(languageIdIdx) ? null : cursor.getString(languageIdIdx);
                    Streams _tmpStreams = this.dao.streamsConverter.parseStreams(cursor.isNull(streamsIdx) ? null : cursor.getString(streamsIdx));
                    String title = cursor.isNull(titleIdx) ? null : cursor.getString(titleIdx);
                    Tv _tmpTv = this.dao.tvConverter.parseTv(cursor.isNull(tvIdx) ? null : cursor.getString(tvIdx));
                    Integer isFavValue = cursor.isNull(isFavIdx) ? null : Integer.valueOf(cursor.getInt(isFavIdx));
                    // 0 maps to false, any nonzero value to true, NULL to null; is_Locked is
                    // mapped the same way.
                    Boolean isFav = isFavValue == null ? null : Boolean.valueOf(isFavValue.intValue() != 0);
                    Integer isLockedValue = cursor.isNull(isLockedIdx) ? null : Integer.valueOf(cursor.getInt(isLockedIdx));
                    Boolean isLocked = isLockedValue == null ? null : Boolean.valueOf(isLockedValue.intValue() != 0);
                    if (!cursor.isNull(sortIdx)) {
                        sort = cursor.getString(sortIdx);
                    }
                    // Arguments follow the same fourteen-column order used by LiveItemListQuery.
                    _tmpLiveItem = new LiveItem(uid, contentId, countryId, departmentId, _tmpEpg, genreId, imageUrl, languageId, _tmpStreams, title, _tmpTv, isFav, isLocked, sort);
                }
                // Added even when the item is null, so the list size always equals the row count.
                list.add(new LiveItemWatched(_tmpLiveItem, _tmpPosition, _tmpGenrePos));
            }
            return list;
        } finally {
            // Runs on success or failure; after it the query is released and this instance cannot
            // run again.
            cursor.close();
            this.statement.release();
        }
    }
}
