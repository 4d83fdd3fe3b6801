package app.auth.flow;

import app.data.resource.Resource;

import com.welvania.iptv.ui.view.splash.SplashFragment;
import com.welvania.iptv.ui.view.splash.SplashFragment$onViewCreated$1$2$2$1;
import com.xcloudtv.zeentv.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Handles the result of activating the fixed code. Success refetches access info and applies it,
 * error goes to the login screen, and loading is only reported.
 */
public final class ActivationCollector<T> implements FlowCollector {
    public final SplashFragment fragment;

    public ActivationCollector(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        int iOrdinal = ((Resource) value).status.ordinal();
        if (iOrdinal == 0) {
            // Access info is refetched with the same code used for activation, so the two must
            // stay in step.
            Flow contentListFlow = k1.n.r.a.e1.m.s1.a.k0(SplashFragment.getLoginViewModel(this.fragment).fetchAccessInfo("0000000000"),
                    new SplashFragment$onViewCreated$1$2$2$1(this.fragment, null));
            AccessPackageRetryCollector collector = new AccessPackageRetryCollector<>(this.fragment);
            Object collect = contentListFlow.collect(collector, continuation);
            // Only a pending suspension is passed up; a finished collection falls through to Unit.
            if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collect;
            }
        }
        else if (iOrdinal == 1) {
            f1.e.e.o.a.l.G(this.fragment, R.id.action_splashFragment_to_loginFragment, null, null, null, 14);
        } else if (iOrdinal == 2 && r1.a.b.d() > 0) {
            r1.a.b.c(null, "doActivation, code: 0000000000");
        }
        return Unit.INSTANCE;
    }
}
