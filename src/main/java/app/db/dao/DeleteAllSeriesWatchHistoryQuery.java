/*
 * Supplies the SQL for a reusable statement that removes every row of series_watch_history; the
 * base class compiles it and hands it out through acquire.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllSeriesWatchHistoryQuery extends SharedSQLiteStatement {
    public DeleteAllSeriesWatchHistoryQuery(final SeriesDaoImpl seriesDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM series_watch_history";
        return query;
    }

}
