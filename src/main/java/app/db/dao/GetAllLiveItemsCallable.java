/*
 * Reads the rows of a live_item query into a list of LiveItem objects. Each column becomes a
 * field, and the epg, streams and tv JSON columns pass through the DAO's converters. The DAO hands
 * a bound query to this class and wraps it in a Room flow, which runs call again each time the
 * observed table changes. For that reason the query object is kept for this object's lifetime and
 * released only in finalize. Each run opens its own cursor and closes it.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.welvania.iptv.api.models.contentlist.Epg;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.api.models.epg.Tv;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GetAllLiveItemsCallable implements Callable<List<LiveItem>> {
    public final LiveItemDaoImpl liveItemDao;
    public final RoomSQLiteQuery query;

    @Override
    public List<LiveItem> call() throws Exception {
        // No cancellation signal is passed, and the cursor is closed in the finally block even if
        // a column lookup below throws.
        Cursor cursor = DBUtil.query(liveItemDao.database, this.query, false, null);
        try {
            // Column indexes are looked up by name once per run, so the code relies on column
            // names rather than column order; a missing column throws before any row is read.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int content_idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
            int country_idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            int department_idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "department_id");
            int epg = CursorUtil.getColumnIndexOrThrow(cursor, "epg");
            int genre_idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre_id");
            int image_idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int language_idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language_id");
            int streamsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streams");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int tv = CursorUtil.getColumnIndexOrThrow(cursor, "tv");
            int is_favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_fav");
            // The column name is_Locked, with a capital L, has to match the name that
            // LiveItemInsertionAdapter writes.
            int is_lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_Locked");
            int sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            // The list is presized to the row count; an empty result gives an empty list, never
            // null.
            ArrayList<LiveItem> list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                Long uid;
                if (cursor.isNull(uidIndex)) {
                    uid = null;
                } else {
                    uid = cursor.getLong(uidIndex);
                }

                String content_id;
                if (cursor.isNull(content_idIndex)) {
                    content_id = null;
                } else {
                    content_id = cursor.getString(content_idIndex);
                }

                String country_id;
                if (cursor.isNull(country_idIndex)) {
                    country_id = null;
                } else {
                    country_id = cursor.getString(country_idIndex);
                }

                // The department_id value is held in media_id and passed fourth to the
                // constructor.
                String media_id;
                if (cursor.isNull(department_idIndex)) {
                    media_id = null;
                } else {
                    media_id = cursor.getString(department_idIndex);
                }

                String tmp;
                if (cursor.isNull(epg)) {
                    tmp = null;
                } else {
                    tmp = cursor.getString(epg);
                }

                // The raw epg text, or null when the column is NULL, goes to the converter, and
                // whatever the converter returns for null ends up in the item.
                Epg epg_ = liveItemDao.epgConverter.parseEpg(tmp);
                String tmp1;
                if (cursor.isNull(genre_idIndex)) {
                    tmp1 = null;
                } else {
                    tmp1 = cursor.getString(genre_idIndex);
                }

                String image_url;
                if (cursor.isNull(image_idIndex)) {
                    image_url = null;
                } else {
                    image_url = cursor.getString(image_idIndex);
                }

                String language_id;
                if (cursor.isNull(language_idIndex)) {
                    language_id = null;
                } else {
                    language_id = cursor.getString(language_idIndex);
                }

                String streamsJson;
                if (cursor.isNull(streamsIndex)) {
                    streamsJson = null;
                } else {
                    streamsJson = cursor.getString(streamsIndex);
                }

                Streams streams = liveItemDao.streamsConverter.parseStreams(streamsJson);
                // The title column is read into duration_id and passed tenth to the constructor.
                String duration_id;
                if (cursor.isNull(titleIndex)) {
                    duration_id = null;
                } else {
                    duration_id = cursor.getString(titleIndex);
                }

                String description;
                if (cursor.isNull(tv)) {
                    description = null;
                } else {
                    description = cursor.getString(tv);
                }

                // The tv column text is held in description and converted to a Tv object.
                Tv tv_ = liveItemDao.tvConverter.parseTv(description);
                Integer isFavInt;
                if (cursor.isNull(is_favIndex)) {
                    isFavInt = null;
                } else {
                    isFavInt = cursor.getInt(is_favIndex);
                }

                // Integer flags map back to Boolean: 0 gives false, any other value such as 1
                // gives true, and NULL stays null, which mirrors the 1, 0 or NULL encoding the
                // insertion adapter writes.
                Boolean is_fav;
                if (isFavInt == null) {
                    is_fav = null;
                } else {
                    is_fav = isFavInt != 0;
                }

                Integer isLockedInt;
                if (cursor.isNull(is_lockedIndex)) {
                    isLockedInt = null;
                } else {
                    isLockedInt = cursor.getInt(is_lockedIndex);
                }

                Boolean is_locked;
                if (isLockedInt == null) {
                    is_locked = null;
                } else {
                    is_locked = isLockedInt != 0;
                }

                String sort;
                if (cursor.isNull(sortIndex)) {
                    sort = null;
                } else {
                    sort = cursor.getString(sortIndex);
                }

                // Values are passed in the same column order that the insert statement lists, from
                // uid through sort.
                LiveItem liveItem = new LiveItem(uid, content_id, country_id, media_id, epg_, tmp1, image_url, language_id, streams, duration_id, tv_, is_fav, is_locked, sort);
                list.add(liveItem);
            }

            return list;
        } finally {
            cursor.close();
        }
    }

    public GetAllLiveItemsCallable(final LiveItemDaoImpl liveItemDao, final RoomSQLiteQuery query) {
        this.liveItemDao = liveItemDao;
        this.query = query;
    }

    /**
     * The query is released here rather than at the end of call because the flow may run call many
     * times on the same query.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
