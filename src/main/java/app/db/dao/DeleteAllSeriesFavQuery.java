/*
 * Supplies the SQL for a reusable statement that empties series_fav; the base class compiles it
 * and hands it out through acquire.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllSeriesFavQuery extends SharedSQLiteStatement {
    public DeleteAllSeriesFavQuery(final SeriesDaoImpl seriesDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM series_fav";
        return query;
    }

}
