package app.db.dao;

/**
 * SQL that empties live_item_quality. The dao argument is not kept.
 */
public class ClearQualityStatement extends e1.v.x {
    @Override
    public String c() {
        return "DELETE FROM live_item_quality";
    }

    public ClearQualityStatement(LiveQualityDao dao, e1.v.s database) {
        super(database);
    }
}
