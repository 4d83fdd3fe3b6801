/*
 * Reacts to each access-info result during splash start-up and picks the next step by its status
 * ordinal. A success starts the content download from the TV view model and hands each downloaded
 * item to AccessPackageCollector, which sets the expiry flag and navigates on. An error starts
 * device activation with a fixed code, with results going to ActivationCollector. A loading result
 * only logs.
 */
package app.auth.flow;

import app.data.resource.Resource;

import com.welvania.iptv.api.models.contentlist.ContentList;
import com.welvania.iptv.ui.view.splash.LoginVM;
import com.welvania.iptv.ui.view.splash.SplashFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccessInfoLoader implements FlowCollector {
    public final SplashFragment fragment;

    public AccessInfoLoader(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object collect;
        Object collect2;
        Resource resource = (Resource) value;
        // Kotlin's suspension marker: a collect that returns it has suspended and must pass it
        // back up unchanged so the caller's coroutine resumes later; any other result becomes
        // Unit.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int iOrdinal = resource.status.ordinal();
        if (iOrdinal == 0) {
            Flow<Resource<ContentList>> f = this.fragment.getTvViewModel().downloadContent();
            AccessPackageCollector collector = new AccessPackageCollector(this.fragment);
            collect2 = f.collect(collector, continuation);
            return collect2 == coroutineSingletons ? collect2 : Unit.INSTANCE;
        }
        else if (iOrdinal == 1) {
            // access info failed: fall back to activating the device code
            LoginVM loginVM = this.fragment.getLoginViewModel();
            Flow f2 = loginVM.getRedIptvRepository().doActivation("0000000000");
            ActivationCollector collector2 = new ActivationCollector(this.fragment);
            collect = f2.collect(new ActivationFlowCollector<>(collector2, "0000000000"), continuation);
            // Together these two checks return the marker on suspension and otherwise fall through
            // to the Unit at the end.
            if (collect != coroutineSingletons) {
                collect = Unit.INSTANCE;
            }
            if (collect == coroutineSingletons) {
                return collect;
            }
        } else if (iOrdinal == 2 && timber.log.Timber.treeCount() > 0) {
            timber.log.Timber.d("LOADING getAccessInfo");
        }
        return Unit.INSTANCE;
    }
}
