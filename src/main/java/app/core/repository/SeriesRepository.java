/*
 * Stores and observes series favourites and series watch history in Room. Writes run their
 * callable in a transaction and complete with Unit. Reads return flows that Room re-runs whenever
 * a listed table changes, so collectors see updates without asking again. Every method casts
 * seriesDao to SeriesDaoImpl, so seriesDao must be one.
 */
package app.core.repository;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.favorite.SeriesFav;
import app.data.favorite.SeriesWatchHistory;
import app.db.dao.DaoMarker;
import app.db.dao.FavUidListQuery;
import app.db.dao.GetSeriesWatchHistoryCallable;
import app.db.dao.InsertSeriesFavCallable;
import app.db.dao.SeriesDaoImpl;
import app.db.dao.UpdateFirstLongCallable;
import app.db.dao.WatchedUidListQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SeriesRepository {
    public final DaoMarker seriesDao;

    public SeriesRepository(DaoMarker seriesDao) {
        Intrinsics.checkNotNullParameter(seriesDao, "seriesDao");
        this.seriesDao = seriesDao;
    }

    /**
     * Writes the given SeriesFav through InsertSeriesFavCallable, inside a transaction.
     */
    public final Object saveSeriesWatchHistory(SeriesFav seriesFav, Continuation<? super Unit> continuation) {
        SeriesDaoImpl daoImpl = (SeriesDaoImpl) this.seriesDao;
        Object result = CoroutinesRoom.execute(daoImpl.db, true, new InsertSeriesFavCallable(daoImpl, seriesFav), continuation);
        // Gives the suspension marker while suspended, otherwise Unit, as the other writes do.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object removeSeriesFavorite(long seriesId, Continuation<? super Unit> continuation) {
        SeriesDaoImpl daoImpl = (SeriesDaoImpl) this.seriesDao;
        // seriesId is passed to UpdateFirstLongCallable as it is. The callable's own result is
        // dropped, and Unit is returned instead.
        Object result = CoroutinesRoom.execute(daoImpl.db, true, new UpdateFirstLongCallable(daoImpl, seriesId), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Flow<SeriesWatchHistory> getSeriesWatchHistory(long seriesId) {
        SeriesDaoImpl daoImpl = (SeriesDaoImpl) this.seriesDao;
        // The rows for the series are ordered with the highest uid first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM series_watch_history WHERE series_id=? ORDER BY uid DESC", 1);
        query.bindLong(1, seriesId);
        // The flow re-queries when series_watch_history changes; changes to other tables do not
        // trigger it.
        return CoroutinesRoom.createFlow(daoImpl.db, false, new String[]{"series_watch_history"}, new GetSeriesWatchHistoryCallable(daoImpl, query));
    }

    public final Flow<List<Long>> getWatchedSeriesIds() {
        SeriesDaoImpl daoImpl = (SeriesDaoImpl) this.seriesDao;
        // The query has no placeholders, so acquire is given 0. It returns every series_id in the
        // table, including repeats.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT series_id FROM series_watch_history", 0);
        return CoroutinesRoom.createFlow(daoImpl.db, false, new String[]{"series_watch_history"}, new WatchedUidListQuery(daoImpl, query));
    }

    public final Flow<List<Long>> getSeriesFavoriteIds() {
        SeriesDaoImpl daoImpl = (SeriesDaoImpl) this.seriesDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT series_id FROM series_fav", 0);
        // Observes series_fav only, so favourite changes re-emit here while watch-history changes
        // do not.
        return CoroutinesRoom.createFlow(daoImpl.db, false, new String[]{"series_fav"}, new FavUidListQuery(daoImpl, query));
    }

    // The name the Cineflix series info screen reads the watch position by.

    /** The newest watch position stored for a series. */
    public final Flow<SeriesWatchHistory> getWatchHistory(long seriesId) {
        return getSeriesWatchHistory(seriesId);
    }
}
