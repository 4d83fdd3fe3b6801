package app.db.dao;

import com.welvania.iptv.api.models.contentlist.LiveItem;

/**
 * Writes LiveItem values into live_item. epg, streams and tv are stored as the strings the DAO's
 * converters produce from those objects.
 */
public class LiveItemInsertionAdapter extends e1.v.g<LiveItem> {
    public final LiveItemDaoImpl liveItemDao;

    /**
     * Binds the values of a `LiveItem` object to a prepared SQL statement.
     *
     * @param statement The prepared SQL statement.
     * @param value The `LiveItem` object to be bound.
     */
    @Override
    public void e(e1.x.a.f statement, LiveItem value) {
        // Indexes 1–14 follow the column order of the INSERT in c(). Reordering one side without
        // the other puts values into the wrong columns.
        if (value.uid == null) {
            statement.w(1);
        } else {
            statement.I(1, value.uid.longValue());
        }
        if (value.contentId == null) {
            statement.w(2);
        } else {
            statement.p(2, value.contentId);
        }
        if (value.countryId == null) {
            statement.w(3);
        } else {
            statement.p(3, value.countryId);
        }
        if (value.departmentId == null) {
            statement.w(4);
        } else {
            statement.p(4, value.departmentId);
        }

        // A null string from the converter takes the same path as any other null field.
        String epgJson = this.liveItemDao.epgConverter.gson.f(value.epg);
        if (epgJson == null) {
            statement.w(5);
        } else {
            statement.p(5, epgJson);
        }
        if (value.genreId == null) {
            statement.w(6);
        } else {
            statement.p(6, value.genreId);
        }
        if (value.imageUrl == null) {
            statement.w(7);
        } else {
            statement.p(7, value.imageUrl);
        }
        if (value.languageId == null) {
            statement.w(8);
        } else {
            statement.p(8, value.languageId);
        }

        String streamsJson = this.liveItemDao.streamsConverter.gson.f(value.streams);
        if (streamsJson == null) {
            statement.w(9);
        } else {
            statement.p(9, streamsJson);
        }
        if (value.title == null) {
            statement.w(10);
        } else {
            statement.p(10, value.title);
        }

        String tvJson = this.liveItemDao.tvConverter.gson.f(value.tv);
        if (tvJson == null) {
            statement.w(11);
        } else {
            statement.p(11, tvJson);
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays null.
        // GetAllLiveItemsCallable reads them back with != 0.
        Integer isFavInt = null;

        Boolean isFav = value.isFav;
        if (isFav == null) {
            isFavInt = null;
        } else {
            isFavInt = isFav.booleanValue() ? 1 : 0;
        }
        if (isFavInt == null) {
            statement.w(12);
        } else {
            statement.I(12, isFavInt.intValue());
        }
        Integer isLockedInt = null;

        Boolean isLocked = value.isLocked;
        if (isLocked != null) {
            isLockedInt = isLocked.booleanValue() ? 1 : 0;
        } else {
            isLockedInt = null;
        }

        if (isLockedInt == null) {
            statement.w(13);
        } else {
            statement.I(13, isLockedInt.intValue());
        }

        if (value.sort == null) {
            statement.w(14);
        } else {
            statement.p(14, value.sort);
        }
    }

    public LiveItemInsertionAdapter(final LiveItemDaoImpl liveItemDao, final e1.v.s database) {
        super(database);
        this.liveItemDao = liveItemDao;
    }

    @Override
    public String c() {
        // INSERT OR REPLACE deletes a row that clashes on any unique constraint and inserts this
        // one, so the clash never fails the insert.
        String query = "INSERT OR REPLACE INTO `live_item` (`uid`,`content_id`,`country_id`,`department_id`,`epg`,`genre_id`,`image_url`,`language_id`,`streams`,`title`,`tv`,`is_fav`,`is_Locked`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        return query;
    }

}
