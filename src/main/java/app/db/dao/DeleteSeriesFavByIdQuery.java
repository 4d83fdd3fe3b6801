/*
 * Supplies SQL that deletes series_fav rows by series_id; the caller binds the id at index 1
 * before executing the statement.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteSeriesFavByIdQuery extends SharedSQLiteStatement {
    public DeleteSeriesFavByIdQuery(final SeriesDaoImpl seriesDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM series_fav WHERE series_id=?";
        return query;
    }

}
