/*
 * Supplies SQL that deletes series_watch_history rows by series_id; the caller binds the id at
 * index 1 before executing the reused statement.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteSeriesWatchHistoryByIdQuery extends SharedSQLiteStatement {
    public DeleteSeriesWatchHistoryByIdQuery(final SeriesDaoImpl seriesDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM series_watch_history WHERE series_id=?";
        return query;
    }

}
