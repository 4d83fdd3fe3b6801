/*
 * Maps a LiveItemWatched onto the sixteen placeholders of an INSERT OR REPLACE into
 * live_item_watched, so a row whose key already exists is replaced instead of rejected. Room calls
 * bind for each entity it inserts, and the placeholders follow createQuery's column list in order.
 * Placeholders 3 to 16 come from the nested LiveItem, nested models become JSON text through the
 * DAO's converters, and booleans are stored as 0 or 1.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.LiveItemWatched;

public class WatchedInsertAdapter extends EntityInsertionAdapter {
    /**
     * The owning DAO, used only to reach its gson-backed converters for the epg, streams and tv
     * columns.
     */
    public final LiveItemDao dao;

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws if any other type is passed; position is bound as text and genrePos as
        // an integer.
        LiveItemWatched value = (LiveItemWatched) obj;
        if (value.getPosition() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getPosition());
        }
        if (value.getGenrePosition() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, value.getGenrePosition().intValue());
        }
        LiveItem liveItem = value.getLiveItem();
        // With no LiveItem, placeholders 3 to 16 are all bound to NULL and the method returns
        // early, so the row still carries position and genrePos.
        if (liveItem == null) {
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            return;
        }
        // From here each nullable field is bound as NULL or as its value, one placeholder each;
        // uid and the two flags are integers, the rest are text.
        if (liveItem.getUid() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, liveItem.getUid().longValue());
        }
        if (liveItem.getContentId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, liveItem.getContentId());
        }
        if (liveItem.getCountryId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, liveItem.getCountryId());
        }
        if (liveItem.getDepartmentId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, liveItem.getDepartmentId());
        }
        // Nested models are stored as serialized text
        String fromEpgModel = this.dao.epgConverter.gson.toJson(liveItem.getEpg());
        // A null JSON string is bound as SQL NULL, the same as any other missing field.
        if (fromEpgModel == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, fromEpgModel);
        }
        if (liveItem.getGenreId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, liveItem.getGenreId());
        }
        if (liveItem.getImageUrl() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, liveItem.getImageUrl());
        }
        if (liveItem.getLanguageId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, liveItem.getLanguageId());
        }

        // streams is read as a field rather than through a getter, unlike the other LiveItem
        // values.
        String fromStreamsModel = this.dao.streamsConverter.gson.toJson(liveItem.streams);
        if (fromStreamsModel == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, fromStreamsModel);
        }
        if (liveItem.getTitle() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, liveItem.getTitle());
        }
        // The tv column takes the serialized getEpgObj, which is kept separate from the epg column
        // filled from getEpg.
        String fromTvModel = this.dao.tvConverter.gson.toJson(liveItem.getEpgObj());
        if (fromTvModel == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, fromTvModel);
        }
        // Booleans are stored as 0/1
        Boolean bool = liveItem.isFav();
        // num stays null unless isLocked is set; for isFav true, 1 is bound at 14, for false 0,
        // and for null NULL.
        Integer num = null;
        Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, valueOf.intValue());
        }
        // is_Locked follows the same rule into placeholder 15, reusing num as its holder.
        Boolean bool1 = liveItem.isLocked();
        if (bool1 != null) {
            num = Integer.valueOf(bool1.booleanValue() ? 1 : 0);
        }
        if (num == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, num.intValue());
        }
        // sort fills the last placeholder, 16, matching the final column in createQuery.
        if (liveItem.getSort() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, liveItem.getSort());
        }
    }

    /**
     * dao must be set before bind runs, because bind reads its converters; the database goes to
     * Room's base adapter.
     */
    public WatchedInsertAdapter(LiveItemDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The sixteen columns and sixteen placeholders must stay in step with the indexes used in
        // bind; adding a column means changing both.
        return "INSERT OR REPLACE INTO `live_item_watched` (`position`,`genrePos`,`uid`,`content_id`,`country_id`,`department_id`,`epg`,`genre_id`,`image_url`,`language_id`,`streams`,`title`,`tv`,`is_fav`,`is_Locked`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
