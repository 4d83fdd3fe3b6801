package app.ui.vod.seriesdetail.fav;

import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

import app.data.favorite.SeriesWatchHistory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * FavoriteFlowWrapper is a Flow<SeriesWatchHistory> that collects an upstream flow
 * through a FavFilterCollector bound to a SeriesDetailXcouldFragment.
 *
 * @param upstream The upstream flow to be collected.
 * @param fragment The SeriesDetailXcouldFragment that contains the UI elements.
 */
public final class FavoriteFlowWrapper implements Flow<SeriesWatchHistory> {

    public final Flow upstream;

    public final SeriesDetailXcouldFragment fragment;

    public FavoriteFlowWrapper(Flow upstream, SeriesDetailXcouldFragment fragment) {
        this.upstream = upstream;
        this.fragment = fragment;
    }

    @Override
    public Object collect(FlowCollector<? super SeriesWatchHistory> flowCollector, Continuation<? super Unit> continuation) {
        Object collect = this.upstream.collect(new FavFilterCollector<>(flowCollector, fragment), continuation);
        // The suspension marker must be returned unchanged so the caller resumes later. Any other
        // completed result is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }


}
