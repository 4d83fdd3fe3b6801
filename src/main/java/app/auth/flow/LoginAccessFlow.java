/*
 * Flow of access-info results that wraps an upstream flow. On each collect it collects the
 * upstream through a LoginCheckFlowCollector built from the downstream collector, the login view
 * model and the code. Each collect starts the upstream again, since nothing is kept between
 * collects but the constructor values.
 */
package app.auth.flow;

import app.data.resource.Resource;

import com.welvania.iptv.api.models.access.AccessInfo;
import com.welvania.iptv.ui.view.splash.LoginVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoginAccessFlow implements Flow<Resource<? extends AccessInfo>> {
    public final Flow upstream;
    public final LoginVM loginVm;
    public final String code;

    public LoginAccessFlow(Flow aVar, LoginVM loginVM, String str) {
        this.upstream = aVar;
        this.loginVm = loginVM;
        this.code = str;
    }

    @Override
    public Object collect(FlowCollector<? super Resource<? extends AccessInfo>> collector, Continuation<? super Unit> continuation) {
        Object collect = upstream.collect(new LoginCheckFlowCollector<>(collector, loginVm, code), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
