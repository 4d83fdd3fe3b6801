/*
 * Supplies the SQL for a reusable statement that empties vod_fav; the base class compiles it and
 * hands it out through acquire.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllVodFavQuery extends SharedSQLiteStatement {
    public DeleteAllVodFavQuery(final VodDaoImpl vodDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM vod_fav";
        return query;
    }

}
