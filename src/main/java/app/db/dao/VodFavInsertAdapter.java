/*
 * Insert adapter that writes a VodFav row into vod_fav, binding the uid and vod id in that order.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.vod.VodFav;

public class VodFavInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // OR REPLACE means a row clashing on a unique key is replaced rather than failing.
        return "INSERT OR REPLACE INTO `vod_fav` (`uid`,`vod_id`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        VodFav fav = (VodFav) value;
        // A null uid is bound as SQL NULL instead of being unboxed, which would throw.
        if (fav.uid == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, fav.uid.longValue());
        }
        // vodId is a primitive long, so it is always bound as a number.
        stmt.bindLong(2, fav.vodId);
    }

    public VodFavInsertAdapter(VodDaoImpl dao, RoomDatabase database) {
        super(database);
    }
}
