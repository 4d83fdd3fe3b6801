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
import com.welvania.iptv.repository.ObleRelRepository$getAllTvSeries$1;
import com.welvania.iptv.repository.ObleRelRepository$getAllTvSeries$2;
import com.welvania.iptv.repository.ObleRelRepository$getContentStream$1;
import com.welvania.iptv.repository.ObleRelRepository$getContentStream$2;
import com.welvania.iptv.repository.ObleRelRepository$getIndexList$1;
import com.welvania.iptv.repository.ObleRelRepository$getIndexList$2;
import com.welvania.iptv.repository.ObleRelRepository$getSubtitles$1;
import com.welvania.iptv.repository.ObleRelRepository$getSubtitles$2;

import e1.v.v;

import k1.j.b.h;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l1.a.c2.n;
import l1.a.g0;

/**
 * Remote content comes from api. Watch history is read and written straight through
 * WatchedDaoImpl.
 */
public final class ObleRelRepository {
    public final DaoMarker2 dao;
    public final ObleRelApiService api;

    public ObleRelRepository(DaoMarker2 dao, DeviceInfo deviceInfo, ObleRelApiService api) {
        h.e(dao, "dao");
        h.e(deviceInfo, "deviceInfo");
        h.e(api, "api");
        this.dao = dao;
        this.api = api;
    }

    /**
     * Unlike countryId or contentId, passwordKey gets no h.e call before being handed on.
     */
    public final l1.a.c2.a<Resource<IndexList>> getIndexList(String passwordKey) {
        return k1.n.r.a.e1.m.s1.a.q0(new l1.a.c2.d(new n<>(
                new ObleRelRepository$getIndexList$1(this, passwordKey, null)),
                new ObleRelRepository$getIndexList$2(null)), g0.b);
    }

    public final l1.a.c2.a<Resource<ContentList>> getAllTvSeries(String countryId, String lastContentUid, String passwordKey) {
        h.e(countryId, "countryId");
        return k1.n.r.a.e1.m.s1.a.q0(new l1.a.c2.d(new n<>(
                new ObleRelRepository$getAllTvSeries$1(this, countryId, lastContentUid, passwordKey,
                        null)), new ObleRelRepository$getAllTvSeries$2(null)), g0.b);
    }

    public final l1.a.c2.a<Resource<SubtitleList>> getSubtitles(String contentId, String streamId, String lang) {
        h.e(contentId, "contentId");
        h.e(streamId, "streamId");
        return k1.n.r.a.e1.m.s1.a.q0(new l1.a.c2.d(new n<>(
                new ObleRelRepository$getSubtitles$1(this, contentId, streamId, lang, null)
        ), new ObleRelRepository$getSubtitles$2(null)), g0.b);
    }

    public final l1.a.c2.a<Resource<ContentStream>> getContentStream(String contentId, String query) {
        h.e(contentId, "contentId");
        return k1.n.r.a.e1.m.s1.a.q0(new l1.a.c2.d(new n<>(
                new ObleRelRepository$getContentStream$1(this, contentId, query, null)),
                new ObleRelRepository$getContentStream$2(null)), g0.b);
    }

    public final Object getWatchedContentIds(int profileId, k1.h.c<? super List<Integer>> continuation) {
        // dao must be a WatchedDaoImpl. Any other DaoMarker2 makes this cast throw
        // ClassCastException.
        WatchedDaoImpl daoImpl = (WatchedDaoImpl) this.dao;
        // The SQL limits rows to one profile and returns content ids only.
        v query = v.g("SELECT content_id FROM watch_history WHERE profile_id = (?)", 1);
        query.I(1, profileId);
        // A new signal for each call, so no two queries share one.
        CancellationSignal signal = new CancellationSignal();
        return e1.v.d.b(daoImpl.db, false, signal, new ListIdsCallable(daoImpl, query), continuation);
    }

    public final Object getWatchHistory(int profileId, int contentId, k1.h.c<? super List<WatchHistory>> continuation) {
        WatchedDaoImpl daoImpl = (WatchedDaoImpl) this.dao;
        // Filtering on both profile and content keeps other profiles' rows out.
        v query = v.g("SELECT * FROM watch_history WHERE profile_id = (?) AND content_id = (?)", 2);
        query.I(1, profileId);
        query.I(2, contentId);
        CancellationSignal signal = new CancellationSignal();
        return e1.v.d.b(daoImpl.db, false, signal, new GetHistoryCallable(daoImpl, query), continuation);
    }

    /**
     * Takes contentId before profileId, the reverse of getWatchHistory, so callers must not swap
     * them.
     */
    public final Object removeFromWatchHistory(int contentId, int profileId, k1.h.c<? super k1.e> continuation) {
        WatchedDaoImpl daoImpl = (WatchedDaoImpl) this.dao;
        Object result = e1.v.d.c(daoImpl.db, true, new UpdatePositionCallable(daoImpl, contentId, profileId), continuation);
        // Returns the suspension marker while suspended, otherwise k1.e.a. The callable's own
        // result never reaches callers.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : k1.e.a;
    }
}
