/*
 * Flow of RAuth results that, on each collect, collects its upstream through a RAuthFlowCollector
 * wrapping the downstream collector. It keeps no state besides the upstream. It passes a
 * suspension marker back unchanged and returns Unit otherwise.
 */
package app.auth.flow;

import app.data.resource.Resource;

import com.welvania.iptv.api.models.rauth.RAuth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RAuthFlow implements Flow<Resource<? extends RAuth>> {
    public final Flow upstream;

    public RAuthFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super Resource<? extends RAuth>> collector, Continuation<? super Unit> continuation) {
        Object collect = upstream.collect(new RAuthFlowCollector<>(collector), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
