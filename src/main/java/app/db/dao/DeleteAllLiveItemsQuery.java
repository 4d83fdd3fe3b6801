package app.db.dao;

/**
 * Removes every live_item row. The statement has no placeholders to bind.
 */
public class DeleteAllLiveItemsQuery extends e1.v.x {
    public DeleteAllLiveItemsQuery(final LiveItemDaoImpl liveItemDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        String query = "DELETE FROM live_item";
        return query;
    }

}
