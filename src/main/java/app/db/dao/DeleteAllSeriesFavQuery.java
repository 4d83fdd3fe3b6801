package app.db.dao;

/**
 * Removes every series_fav row. The statement has no placeholders.
 */
public class DeleteAllSeriesFavQuery extends e1.v.x {
    public DeleteAllSeriesFavQuery(final SeriesDaoImpl seriesDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        String query = "DELETE FROM series_fav";
        return query;
    }

}
