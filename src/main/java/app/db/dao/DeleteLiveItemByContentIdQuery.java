package app.db.dao;

/**
 * Removes the live_item rows whose content_id equals the single bound value.
 */
public class DeleteLiveItemByContentIdQuery extends e1.v.x {
    public DeleteLiveItemByContentIdQuery(final LiveItemDaoImpl liveItemDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        String query = "DELETE FROM live_item WHERE content_id=?";
        return query;
    }

}
