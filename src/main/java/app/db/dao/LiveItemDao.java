/*
 * Holds a Room database with the statement and insert objects built over it, plus three converter
 * instances. Query callables such as LiveItemWatchedListQuery borrow these converters to turn the
 * epg, streams and tv text columns into objects.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.welvania.iptv.api.models.contentlist.LiveItemWatched;

import app.data.json.EpgConverter;
import app.data.json.StreamsConverter;
import app.data.json.TvConverter;

public final class LiveItemDao {
    public final SharedSQLiteStatement clearStatement;
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteStatement;
    /**
     * Built by WatchedInsertAdapter to insert LiveItemWatched rows.
     */
    public final EntityInsertionAdapter<LiveItemWatched> insertAdapter;
    /**
     * Each converter is created once per dao and reused for every row read through it.
     */
    public final EpgConverter epgConverter = new EpgConverter();
    public final StreamsConverter streamsConverter = new StreamsConverter();
    public final TvConverter tvConverter = new TvConverter();
    public final SharedSQLiteStatement updateStatement;

    public LiveItemDao(RoomDatabase database) {
        this.database = database;

        this.insertAdapter = new WatchedInsertAdapter(this, database);

        this.deleteStatement = new DeleteByContentIdStatement(this, database);

        // Holds the DeleteLastWatchedStatement built here.
        this.updateStatement = new DeleteLastWatchedStatement(this, database);

        // Holds the DeleteAllWatchedStatement.
        this.clearStatement = new DeleteAllWatchedStatement(this, database);
    }
}
