/*
 * Flow of index resources that hands each collection on to an upstream flow, wrapping the
 * downstream collector in a TvDownloadFilterCollector bound to the view model.
 */
package app.tv.listeners;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvVM;

import app.data.resource.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TvIndexFlow implements Flow<Resource<? extends IndexLocal>> {
    public final TvVM viewModel;
    public final Flow upstream;

    public TvIndexFlow(Flow upstream, TvVM viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    // Collects the upstream flow through a collector bound to the view model
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect call gets a new wrapping collector.
        Object obj = this.upstream.collect(new TvDownloadFilterCollector<>(collector, this.viewModel), continuation);
        // The suspension marker is returned unchanged so the calling coroutine can resume later.
        // On normal completion, Unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

}
