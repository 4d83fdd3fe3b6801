package app.db.dao;

/**
 * Removes every vod_fav row. The statement has no placeholders to bind.
 */
public class DeleteAllVodFavQuery extends e1.v.x {
    public DeleteAllVodFavQuery(final VodDaoImpl vodDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        String query = "DELETE FROM vod_fav";
        return query;
    }

}
