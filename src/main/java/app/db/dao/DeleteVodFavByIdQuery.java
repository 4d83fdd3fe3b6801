package app.db.dao;

/**
 * Removes the vod_fav rows whose vod_id equals the single bound value.
 */
public class DeleteVodFavByIdQuery extends e1.v.x {
    public DeleteVodFavByIdQuery(final VodDaoImpl vodDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        String query = "DELETE FROM vod_fav WHERE vod_id=?";
        return query;
    }

}
