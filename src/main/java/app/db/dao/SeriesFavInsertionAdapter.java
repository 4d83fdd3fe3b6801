package app.db.dao;

import app.data.favorite.SeriesFav;

/**
 * Writes SeriesFav rows. Only uid may be null, and seriesId goes to the series_id column.
 */
public class SeriesFavInsertionAdapter extends e1.v.g<SeriesFav> {
    /**
     * Binds the values of a `SeriesFav` object to a prepared SQL statement.
     *
     * @param statement The prepared SQL statement.
     * @param value The `SeriesFav` object to be bound.
     */
    @Override
    public void e(e1.x.a.f statement, SeriesFav value) {
        if (value.uid == null) {
            statement.w(1);
        } else {
            statement.I(1, value.uid.longValue());
        }
        // Index 2 is the second placeholder, the series_id column in c().
        statement.I(2, value.seriesId);
    }

    public SeriesFavInsertionAdapter(final SeriesDaoImpl seriesDaoImpl, final e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        // A clash on a unique constraint replaces the existing row.
        String query = "INSERT OR REPLACE INTO `series_fav` (`uid`,`series_id`) VALUES (?,?)";
        return query;
    }

}
