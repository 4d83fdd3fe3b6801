/*
 * Flow of content-list resources that, each time it is collected, collects the wrapped
 * contentListFlow through a TvDownloadStatusCollector built around the downstream collector.
 * Nothing is buffered or cached, so every collector starts its own upstream collection.
 */
package app.tv.listeners;

import com.welvania.iptv.api.models.contentlist.ContentList;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContentListFlowWrapper implements Flow<Resource<? extends ContentList>> {
    public final Flow contentListFlow;

    public ContentListFlowWrapper(Flow flowSource) {
        this.contentListFlow = flowSource;
    }

    // Collects the upstream flow through FlowCollectorAdapter into the given collector
    @Override
    public Object collect(FlowCollector<? super Resource<? extends ContentList>> collector, Continuation<? super Unit> continuation) {
        Object collect = this.contentListFlow.collect(new TvDownloadStatusCollector<>(collector), continuation);
        // Passing COROUTINE_SUSPENDED back lets the caller suspend until the upstream finishes;
        // any other result is replaced by Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
