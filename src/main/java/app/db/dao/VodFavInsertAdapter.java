package app.db.dao;

import app.data.vod.VodFav;

public class VodFavInsertAdapter extends e1.v.g {
    @Override
    public String c() {
        // OR REPLACE swaps out a row with a clashing key instead of failing the insert.
        return "INSERT OR REPLACE INTO `vod_fav` (`uid`,`vod_id`) VALUES (?,?)";
    }

    @Override
    public void e(e1.x.a.f stmt, Object value) {
        VodFav fav = (VodFav) value;
        // A null uid takes the w(1) branch. vodId is primitive and always bound.
        if (fav.uid == null) {
            stmt.w(1);
        } else {
            stmt.I(1, fav.uid.longValue());
        }
        stmt.I(2, fav.vodId);
    }

    public VodFavInsertAdapter(VodDaoImpl dao, e1.v.s database) {
        super(database);
    }
}
