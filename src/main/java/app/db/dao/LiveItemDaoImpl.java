/*
 * Room-backed implementation of the favorite DAO for live_item rows. Each suspending write builds
 * a Callable and passes it to CoroutinesRoom.execute with the transaction flag set. Those
 * Callables reach back into this object's public database, adapter, converters and shared
 * statements. Reads return flows from CoroutinesRoom.createFlow that watch live_item and run
 * GetAllLiveItemsCallable again whenever that table changes.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.core.data.local.dao.FavoriteDao;

import app.data.json.EpgConverter;
import app.data.json.StreamsConverter;
import app.data.json.TvConverter;

import com.welvania.iptv.api.models.contentlist.LiveItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class LiveItemDaoImpl implements FavoriteDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<LiveItem> liveItemInsertionAdapter;

    public final EpgConverter epgConverter;

    public final StreamsConverter streamsConverter;

    public final TvConverter tvConverter;

    public final SharedSQLiteStatement deleteLiveItemByContentIdQuery;

    public final SharedSQLiteStatement deleteAllLiveItemsQuery;

    /**
     * The converters, adapter and shared statements are created once per DAO and reused by every
     * call; the adapter and the reader reach the converters through this object when they run.
     */
    public LiveItemDaoImpl(RoomDatabase database) {
        this.epgConverter = new EpgConverter();
        this.streamsConverter = new StreamsConverter();
        this.tvConverter = new TvConverter();
        this.database = database;
        this.liveItemInsertionAdapter = new LiveItemInsertionAdapter(this, database);
        this.deleteLiveItemByContentIdQuery = new DeleteLiveItemByContentIdQuery(this, database);
        this.deleteAllLiveItemsQuery = new DeleteAllLiveItemsQuery(this, database);
    }

    @Override
    public Object insertLiveItem(final LiveItem liveItem, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertLiveItemCallable(this, liveItem), continuation);
    }

    @Override
    public Object deleteLiveItemByContentId(final long contentId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteLiveItemByContentIdCallable(this, contentId), continuation);
    }

    @Override
    public Object deleteAllLiveItems(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteAllLiveItemsCallable(this), continuation);
    }

    /**
     * When languageId is null the placeholder is bound to NULL, and because language_id = NULL is
     * never true in SQL, the flow then emits empty lists.
     */
    @Override
    public Flow<List<LiveItem>> getAllLiveItemsByLanguage(final String languageId) {
        final String _sql = "SELECT * FROM live_item WHERE language_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (languageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, languageId);
        }
        // The false flag means each read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"live_item"}, new GetAllLiveItemsCallable(this, _statement));
    }

    @Override
    public Flow<List<LiveItem>> getAllLiveItems() {
        // Zero arguments are declared because this SQL has no placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM live_item", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"live_item"}, new GetAllLiveItemsCallable(this, _statement));
    }
}
