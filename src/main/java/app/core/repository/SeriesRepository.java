package app.core.repository;

import e1.v.v;

import app.data.favorite.SeriesFav;
import app.data.favorite.SeriesWatchHistory;
import app.db.dao.DaoMarker;
import app.db.dao.FavUidListQuery;
import app.db.dao.GetSeriesWatchHistoryCallable;
import app.db.dao.InsertSeriesFavCallable;
import app.db.dao.SeriesDaoImpl;
import app.db.dao.UpdateFirstLongCallable;
import app.db.dao.WatchedUidListQuery;

import k1.j.b.h;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SeriesRepository {
    /**
     * Must be a SeriesDaoImpl, because every method casts to it and any other type throws
     * ClassCastException.
     */
    public final DaoMarker seriesDao;

    public SeriesRepository(DaoMarker seriesDao) {
        h.e(seriesDao, "seriesDao");
        this.seriesDao = seriesDao;
    }

    public final Object saveSeriesWatchHistory(SeriesFav seriesFav, k1.h.c<? super k1.e> continuation) {
        SeriesDaoImpl daoImpl = (SeriesDaoImpl) this.seriesDao;
        Object result = e1.v.d.c(daoImpl.db, true, new InsertSeriesFavCallable(daoImpl, seriesFav), continuation);
        // Gives the suspension marker while suspended, otherwise k1.e.a, as the other writes do.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : k1.e.a;
    }

    public final Object removeSeriesFavorite(long seriesId, k1.h.c<? super k1.e> continuation) {
        SeriesDaoImpl daoImpl = (SeriesDaoImpl) this.seriesDao;
        Object result = e1.v.d.c(daoImpl.db, true, new UpdateFirstLongCallable(daoImpl, seriesId), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : k1.e.a;
    }

    public final l1.a.c2.a<SeriesWatchHistory> getSeriesWatchHistory(long seriesId) {
        SeriesDaoImpl daoImpl = (SeriesDaoImpl) this.seriesDao;
        // Ordered by uid descending, so the highest uid comes first.
        v query = v.g("SELECT * FROM series_watch_history WHERE series_id=? ORDER BY uid DESC", 1);
        query.I(1, seriesId);
        return e1.v.d.a(daoImpl.db, false, new String[]{"series_watch_history"}, new GetSeriesWatchHistoryCallable(daoImpl, query));
    }

    public final l1.a.c2.a<List<Long>> getWatchedSeriesIds() {
        SeriesDaoImpl daoImpl = (SeriesDaoImpl) this.seriesDao;
        // No filter or DISTINCT, so a series with several rows appears several times.
        v query = v.g("SELECT series_id FROM series_watch_history", 0);
        return e1.v.d.a(daoImpl.db, false, new String[]{"series_watch_history"}, new WatchedUidListQuery(daoImpl, query));
    }

    public final l1.a.c2.a<List<Long>> getSeriesFavoriteIds() {
        SeriesDaoImpl daoImpl = (SeriesDaoImpl) this.seriesDao;
        v query = v.g("SELECT series_id FROM series_fav", 0);
        // Reads series_fav, unlike the two history reads above.
        return e1.v.d.a(daoImpl.db, false, new String[]{"series_fav"}, new FavUidListQuery(daoImpl, query));
    }
}
