package app.db.dao;

/**
 * Removes the series_fav rows whose series_id equals the single bound value.
 */
public class DeleteSeriesFavByIdQuery extends e1.v.x {
    public DeleteSeriesFavByIdQuery(final SeriesDaoImpl seriesDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        String query = "DELETE FROM series_fav WHERE series_id=?";
        return query;
    }

}
