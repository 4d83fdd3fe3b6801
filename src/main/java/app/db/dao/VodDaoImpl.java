/*
 * Implements the VOD history DAO over Room for the vod_fav and vod_watch_history tables. Writes
 * wrap a Callable in CoroutinesRoom.execute with the transaction flag set. Reads either return
 * flows from CoroutinesRoom.createFlow that run again when their table changes or, in
 * findVodWatchHistory, run once as a suspending call. The Callables use the public database,
 * adapters and shared statements built in the constructor.
 */
package app.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import app.core.db.local.dao.HistoryDao;

import app.data.vod.VodFav;
import app.data.vod.VodWatchHistory;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class VodDaoImpl implements WatchedDaoSupport, HistoryDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<VodFav> vodFavInsertionAdapter;

    public final EntityInsertionAdapter<VodWatchHistory> vodWatchHistoryInsertionAdapter;

    public final SharedSQLiteStatement deleteVodFavByIdQuery;

    public final SharedSQLiteStatement deleteAllVodFavQuery;

    public final SharedSQLiteStatement deleteVodWatchHistoryByIdQuery;

    public final SharedSQLiteStatement deleteAllVodWatchHistoryQuery;

    /**
     * The adapters and shared delete statements are built once here and reused for every call.
     */
    public VodDaoImpl(RoomDatabase database) {
        this.db = database;
        this.vodFavInsertionAdapter = new VodFavInsertAdapter(this, database);
        this.vodWatchHistoryInsertionAdapter = new VodWatchHistoryInsertionAdapter(this, database);
        new AtomicBoolean(false);
        this.deleteVodFavByIdQuery = new DeleteVodFavByIdQuery(this, database);
        this.deleteAllVodFavQuery = new DeleteAllVodFavQuery(this, database);
        this.deleteVodWatchHistoryByIdQuery = new DeleteVodWatchHistoryByIdQuery(this, database);
        this.deleteAllVodWatchHistoryQuery = new DeleteAllVodWatchHistoryQuery(this, database);
    }

    @Override
    public Object insertVodFav(final VodFav vodFav, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new InsertVodFavCallable(this, vodFav), continuation);
    }

    @Override
    public Object deleteVodFav(final long vodId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new DeleteByUidHolderCallable(this, vodId), continuation);
    }

    @Override
    public Object deleteAllVodFav(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new ClearVodFavCallable(this), continuation);
    }

    /**
     * The flow observes only vod_fav, so it emits a fresh id list after each change to that table.
     */
    @Override
    public Flow<List<Long>> getVodFavIds() {
        final String _sql = "SELECT vod_id FROM vod_fav";
        // An argument count of 0 matches this SQL, which has no placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(db, false, new String[]{"vod_fav"}, new UidListQuery(this, _statement));
    }

    /**
     * The continuation resumes with the row id that InsertVodWatchHistoryCallable gets from
     * insertAndReturnId.
     */
    @Override
    public Object insertVodWatchHistory(final VodWatchHistory vodWatchHistory, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(db, true, new InsertVodWatchHistoryCallable(this, vodWatchHistory), continuation);
    }

    @Override
    public Object deleteVodWatchHistory(final long vodId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new DeleteByIdHolderCallable(this, vodId), continuation);
    }

    @Override
    public Object deleteAllVodWatchHistory(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new DeleteLastWatchedCallable(this), continuation);
    }

    /**
     * This follows the same pattern as getVodFavIds but watches vod_watch_history.
     */
    @Override
    public Flow<List<Long>> getVodWatchHistoryIds() {
        final String _sql = "SELECT vod_id FROM vod_watch_history";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(db, false, new String[]{"vod_watch_history"}, new ContentIdListQuery(this, _statement));
    }

    /**
     * Example: for vodId 42 the single placeholder is bound to 42, and the flow emits again
     * whenever vod_watch_history changes, including changes to rows for other ids.
     */
    @Override
    public Flow<VodWatchHistory> getVodWatchHistory(final long vodId) {
        final String _sql = "SELECT * FROM vod_watch_history WHERE vod_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, vodId);
        return CoroutinesRoom.createFlow(db, false, new String[]{"vod_watch_history"}, new VodPositionLookupCallable(this, _statement));
    }

    /**
     * Unlike getVodWatchHistory, this runs the query only once, outside a transaction, with a
     * cancellation signal so that cancelling the coroutine can stop the query.
     */
    @Override
    public Object findVodWatchHistory(final long vodId, final Continuation<? super VodWatchHistory> continuation) {
        final String _sql = "SELECT * FROM vod_watch_history WHERE vod_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, vodId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new VodPositionFetchCallable(this, _statement), continuation);
    }
}
