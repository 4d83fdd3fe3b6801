package app.db.dao;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.LiveItemWatched;

/**
 * Binds a LiveItemWatched to the 16 placeholders of the INSERT OR REPLACE in c(). A row that
 * conflicts with an existing key replaces it rather than failing.
 */
public class WatchedInsertAdapter extends e1.v.g {
    public final LiveItemDao dao;

    @Override
    public void e(e1.x.a.f statement, Object obj) {
        LiveItemWatched value = (LiveItemWatched) obj;
        if (value.position == null) {
            statement.w(1);
        } else {
            statement.p(1, value.position);
        }
        if (value.genrePosition == null) {
            statement.w(2);
        } else {
            statement.I(2, value.genrePosition.intValue());
        }
        LiveItem liveItem = value.liveItem;
        // With no liveItem, every item column from uid to sort is written the same way as a null
        // field, and the method stops here.
        if (liveItem == null) {
            statement.w(3);
            statement.w(4);
            statement.w(5);
            statement.w(6);
            statement.w(7);
            statement.w(8);
            statement.w(9);
            statement.w(10);
            statement.w(11);
            statement.w(12);
            statement.w(13);
            statement.w(14);
            statement.w(15);
            statement.w(16);
            return;
        }
        if (liveItem.uid == null) {
            statement.w(3);
        } else {
            statement.I(3, liveItem.uid.longValue());
        }
        if (liveItem.contentId == null) {
            statement.w(4);
        } else {
            statement.p(4, liveItem.contentId);
        }
        if (liveItem.countryId == null) {
            statement.w(5);
        } else {
            statement.p(5, liveItem.countryId);
        }
        if (liveItem.departmentId == null) {
            statement.w(6);
        } else {
            statement.p(6, liveItem.departmentId);
        }
        // Nested models are stored as serialized text
        String fromEpgModel = this.dao.epgConverter.gson.f(liveItem.epg);
        if (fromEpgModel == null) {
            statement.w(7);
        } else {
            statement.p(7, fromEpgModel);
        }
        if (liveItem.genreId == null) {
            statement.w(8);
        } else {
            statement.p(8, liveItem.genreId);
        }
        if (liveItem.imageUrl == null) {
            statement.w(9);
        } else {
            statement.p(9, liveItem.imageUrl);
        }
        if (liveItem.languageId == null) {
            statement.w(10);
        } else {
            statement.p(10, liveItem.languageId);
        }

        String fromStreamsModel = this.dao.streamsConverter.gson.f(liveItem.streams);
        if (fromStreamsModel == null) {
            statement.w(11);
        } else {
            statement.p(11, fromStreamsModel);
        }
        if (liveItem.title == null) {
            statement.w(12);
        } else {
            statement.p(12, liveItem.title);
        }
        String fromTvModel = this.dao.tvConverter.gson.f(liveItem.epgObj);
        if (fromTvModel == null) {
            statement.w(13);
        } else {
            statement.p(13, fromTvModel);
        }
        // Booleans are stored as 0/1
        Boolean bool = liveItem.isFav;
        // num is reused for isLocked below. It starts null so that an absent isLocked stays null.
        Integer num = null;
        // true becomes 1 and false becomes 0. A null flag keeps the column null instead of
        // defaulting to false.
        Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            statement.w(14);
        } else {
            statement.I(14, valueOf.intValue());
        }
        Boolean bool1 = liveItem.isLocked;
        if (bool1 != null) {
            num = Integer.valueOf(bool1.booleanValue() ? 1 : 0);
        }
        if (num == null) {
            statement.w(15);
        } else {
            statement.I(15, num.intValue());
        }
        if (liveItem.sort == null) {
            statement.w(16);
        } else {
            statement.p(16, liveItem.sort);
        }
    }

    public WatchedInsertAdapter(LiveItemDao dao, e1.v.s database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // The column order here sets what each bind index in e() means.
        return "INSERT OR REPLACE INTO `live_item_watched` (`position`,`genrePos`,`uid`,`content_id`,`country_id`,`department_id`,`epg`,`genre_id`,`image_url`,`language_id`,`streams`,`title`,`tv`,`is_fav`,`is_Locked`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
