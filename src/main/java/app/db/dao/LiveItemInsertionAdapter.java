/*
 * Binds a LiveItem's fourteen values to the INSERT OR REPLACE statement for live_item, in the
 * column order that createQuery lists. Plain string and number fields go in directly. The epg,
 * streams and epg object fields are first turned into JSON text with the DAO's converters, and the
 * two Boolean flags become 1, 0 or NULL. GetAllLiveItemsCallable reads rows back expecting the
 * same column names and encodings.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvania.iptv.api.models.contentlist.LiveItem;

public class LiveItemInsertionAdapter extends EntityInsertionAdapter<LiveItem> {
    /**
     * Gives bind access to the converters owned by the DAO.
     */
    public final LiveItemDaoImpl liveItemDao;

    /**
     * Binds the values of a `LiveItem` object to a prepared SQL statement.
     *
     * @param statement The prepared SQL statement.
     * @param value The `LiveItem` object to be bound.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, LiveItem value) {
        // Each nullable field is bound with bindNull at its index rather than being passed to
        // bindLong or bindString as a null reference.
        if (value.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getUid().longValue());
        }
        if (value.getContentId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getContentId());
        }
        if (value.getCountryId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getCountryId());
        }
        if (value.getDepartmentId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getDepartmentId());
        }

        // Position 5 holds the epg field as JSON text, and a null JSON result is stored as NULL.
        String epgJson = this.liveItemDao.epgConverter.gson.toJson(value.getEpg());
        if (epgJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, epgJson);
        }
        if (value.getGenreId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getGenreId());
        }
        if (value.getImageUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getImageUrl());
        }
        if (value.getLanguageId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getLanguageId());
        }

        // Position 9 stores the streams field as JSON, the form that parseStreams reads back.
        String streamsJson = this.liveItemDao.streamsConverter.gson.toJson(value.streams);
        if (streamsJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, streamsJson);
        }
        if (value.getTitle() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getTitle());
        }

        // Position 11, the tv column, stores the object from getEpgObj as JSON, which parseTv
        // reads back.
        String tvJson = this.liveItemDao.tvConverter.gson.toJson(value.getEpgObj());
        if (tvJson == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, tvJson);
        }
        // Booleans are stored as integers: true gives 1, false gives 0, and null stays NULL.
        Integer isFavInt = null;

        Boolean isFav = value.isFav();
        if (isFav == null) {
            isFavInt = null;
        } else {
            isFavInt = isFav.booleanValue() ? 1 : 0;
        }
        if (isFavInt == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, isFavInt.intValue());
        }
        Integer isLockedInt = null;

        // is_Locked at position 13 uses the same encoding.
        Boolean isLocked = value.isLocked();
        if (isLocked != null) {
            isLockedInt = isLocked.booleanValue() ? 1 : 0;
        } else {
            isLockedInt = null;
        }

        if (isLockedInt == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, isLockedInt.intValue());
        }

        if (value.getSort() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, value.getSort());
        }
    }

    public LiveItemInsertionAdapter(final LiveItemDaoImpl liveItemDao, final RoomDatabase database) {
        super(database);
        this.liveItemDao = liveItemDao;
    }

    /**
     * With INSERT OR REPLACE, a row that conflicts on a unique key is deleted and replaced by this
     * one instead of the insert failing.
     */
    @Override
    public String createQuery() {
        String query = "INSERT OR REPLACE INTO `live_item` (`uid`,`content_id`,`country_id`,`department_id`,`epg`,`genre_id`,`image_url`,`language_id`,`streams`,`title`,`tv`,`is_fav`,`is_Locked`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        return query;
    }

}
