/*
 * Joins two sources for one content catalogue: network reads returned as flows of Resource values,
 * and watch-history rows kept in the local Room database. Each network read hands
 * RepositoryFlows.ioFlow a load step, given this repository and the arguments, and a catch step.
 * Each database method casts dao to WatchedDaoImpl, prepares its query or callable, and runs it
 * through CoroutinesRoom.execute within the caller's coroutine. The remaining methods are other
 * names that forward to these.
 */
package app.core.repository;

import android.os.CancellationSignal;

import app.api.service.ObleRelApiService;
import app.data.resource.Resource;
import app.db.dao.DaoMarker2;
import app.db.dao.GetHistoryCallable;
import app.db.dao.ListIdsCallable;
import app.db.dao.UpdatePositionCallable;
import app.db.dao.WatchedDaoImpl;
import app.device.DeviceInfo;

import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.ContentStream;
import com.welvania.iptv.api.models.oblerel.IndexList;
import com.welvania.iptv.api.models.oblerel.SubtitleList;
import com.welvania.iptv.database.entity.oblerel.WatchHistory;
import com.welvania.iptv.repository.GetAllMoviesCatchKt;
import com.welvania.iptv.repository.GetAllMoviesFlowKt;
import com.welvania.iptv.repository.GetAllTvSeriesCatchKt;
import com.welvania.iptv.repository.GetAllTvSeriesFlowKt;
import com.welvania.iptv.repository.GetContentStreamCatchKt;
import com.welvania.iptv.repository.GetContentStreamFlowKt;
import com.welvania.iptv.repository.GetIndexListCatchKt;
import com.welvania.iptv.repository.GetIndexListFlowKt;
import com.welvania.iptv.repository.GetSubtitlesCatchKt;
import com.welvania.iptv.repository.GetSubtitlesFlowKt;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public final class ObleRelRepository {
    /**
     * Declared by its marker type, but every database method casts it to WatchedDaoImpl, so it
     * must be one or those casts throw ClassCastException.
     */
    public final DaoMarker2 dao;
    public final ObleRelApiService api;
    public final DeviceInfo deviceInfo;

    public ObleRelRepository(DaoMarker2 dao, DeviceInfo deviceInfo, ObleRelApiService api) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(api, "api");
        this.dao = dao;
        this.deviceInfo = deviceInfo;
        this.api = api;
    }

    /**
     * Unlike countryId or contentId, passwordKey gets no null check before being handed on.
     */
    public final Flow<Resource<IndexList>> getIndexList(String passwordKey) {
        // The load steps in this class receive this repository, and through it they can reach api
        // and deviceInfo.
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> GetIndexListFlowKt.getIndexListFlow(collector, this, passwordKey, continuation),
                (collector, error, continuation) -> GetIndexListCatchKt.getIndexListCatch(collector, error, continuation));
    }

    public final Flow<Resource<ContentList>> getAllTvSeries(String countryId, String lastContentUid, String passwordKey) {
        // Only countryId is required. lastContentUid and passwordKey may be null and go to the
        // load step unchanged.
        Intrinsics.checkNotNullParameter(countryId, "countryId");
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> GetAllTvSeriesFlowKt.getAllTvSeriesFlow(collector, this, countryId, lastContentUid, passwordKey, continuation),
                (collector, error, continuation) -> GetAllTvSeriesCatchKt.getAllTvSeriesCatch(collector, error, continuation));
    }

    /**
     * The movie list of one country: languageId 0 means every language, appId defaults to "1".
     */
    public final Flow<Resource<ContentList>> getAllMovies(String countryId, String languageId, String appId) {
        Intrinsics.checkNotNullParameter(countryId, "countryId");
        // New locals hold the defaults because a lambda may only capture effectively final
        // variables. As a result the load step never sees null for either value.
        String language = languageId == null ? "0" : languageId;
        String app = appId == null ? "1" : appId;
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> GetAllMoviesFlowKt.getAllMoviesFlow(collector, this, countryId, language, app, continuation),
                (collector, error, continuation) -> GetAllMoviesCatchKt.getAllMoviesCatch(collector, error, continuation));
    }

    public final Flow<Resource<SubtitleList>> getSubtitles(String contentId, String streamId, String lang) {
        // contentId and streamId must be non-null, while lang may be null.
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> GetSubtitlesFlowKt.getSubtitlesFlow(collector, this, contentId, streamId, lang, continuation),
                (collector, error, continuation) -> GetSubtitlesCatchKt.getSubtitlesCatch(collector, error, continuation));
    }

    public final Flow<Resource<ContentStream>> getContentStream(String contentId, String query) {
        // query may be null. fetchSeriesStreams calls this method with an app id in that slot.
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> GetContentStreamFlowKt.getContentStreamFlow(collector, this, contentId, query, continuation),
                (collector, error, continuation) -> GetContentStreamCatchKt.getContentStreamCatch(collector, error, continuation));
    }

    /**
     * Returns Object because this is a suspending call seen from Java. The result is either the
     * list of content ids or the COROUTINE_SUSPENDED marker.
     */
    public final Object getWatchedContentIds(int profileId, Continuation<? super List<Integer>> continuation) {
        WatchedDaoImpl daoImpl = (WatchedDaoImpl) this.dao;
        // The second argument to acquire is the number of placeholders, and it must match the
        // bindLong calls. Placeholders are numbered from 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT content_id FROM watch_history WHERE profile_id = (?)", 1);
        query.bindLong(1, profileId);
        // Room ties this signal to the coroutine, so cancelling the caller cancels the query. The
        // false flag runs the read without a transaction.
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(daoImpl.db, false, signal, new ListIdsCallable(daoImpl, query), continuation);
    }

    public final Object getWatchHistory(int profileId, int contentId, Continuation<? super List<WatchHistory>> continuation) {
        WatchedDaoImpl daoImpl = (WatchedDaoImpl) this.dao;
        // There are two placeholders, profile first and then content, and they are bound in that
        // order below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watch_history WHERE profile_id = (?) AND content_id = (?)", 2);
        query.bindLong(1, profileId);
        query.bindLong(2, contentId);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(daoImpl.db, false, signal, new GetHistoryCallable(daoImpl, query), continuation);
    }

    public final Object removeFromWatchHistory(int contentId, int profileId, Continuation<? super Unit> continuation) {
        WatchedDaoImpl daoImpl = (WatchedDaoImpl) this.dao;
        // The true flag runs the callable inside a transaction. The parameter order is contentId
        // first, then profileId.
        Object result = CoroutinesRoom.execute(daoImpl.db, true, new UpdatePositionCallable(daoImpl, contentId, profileId), continuation);
        // Returns the suspension marker while suspended, otherwise Unit. The callable's own
        // result never reaches callers.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * removeFromWatchHistory with the arguments in the order the screens pass them: profile, then
     * content.
     */
    public final Object deleteWatchHistory(int profileId, int contentId, Continuation<? super Unit> continuation) {
        // Swaps the arguments before forwarding, so a call made with (profile, content) reaches
        // removeFromWatchHistory as (content, profile).
        return removeFromWatchHistory(contentId, profileId, continuation);
    }

    /**
     * What the player keeps for a profile and a content: its watch history rows (the player reads
     * them under this name).
     */
    public final Object getProfileSubtitles(int profileId, int contentId, Continuation<? super List<WatchHistory>> continuation) {
        return getWatchHistory(profileId, contentId, continuation);
    }

    // ---- ObleRel series screens (ObleRelSeriesFragment, ObleRelSeriesInfoFragment) ----

    /**
     * Every episode of a series, each a stream with its season and episode: the streams call
     * answers for all seasons at once, so the second argument is the app id the call carries.
     */
    public final Flow<Resource<ContentStream>> fetchSeriesStreams(String seriesId, String appId) {
        return getContentStream(seriesId, appId);
    }

    /**
     * Every series of a country and language (SeriesIndexCollector loads the series list under
     * this name once the index is in).
     */
    public final Flow<Resource<ContentList>> loadIndex(String countryId, String lastContentUid, String passwordKey) {
        return getAllTvSeries(countryId, lastContentUid, passwordKey);
    }
}
