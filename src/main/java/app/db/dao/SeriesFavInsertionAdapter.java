package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.favorite.SeriesFav;

/**
 * Writes SeriesFav rows. Only uid may be null, and seriesId goes to the series_id column.
 */
public class SeriesFavInsertionAdapter extends EntityInsertionAdapter<SeriesFav> {
    /**
     * Binds the values of a `SeriesFav` object to a prepared SQL statement.
     *
     * @param statement The prepared SQL statement.
     * @param value The `SeriesFav` object to be bound.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, SeriesFav value) {
        if (value.uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.uid.longValue());
        }
        // Index 2 is the second placeholder, the series_id column in c().
        statement.bindLong(2, value.seriesId);
    }

    public SeriesFavInsertionAdapter(final SeriesDaoImpl seriesDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // A clash on a unique constraint replaces the existing row.
        String query = "INSERT OR REPLACE INTO `series_fav` (`uid`,`series_id`) VALUES (?,?)";
        return query;
    }

}
