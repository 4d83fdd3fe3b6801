/*
 * Handles the result of the device activation that AccessInfoLoader starts. On success it fetches
 * the access info again for the same fixed code and collects it with AccessPackageRetryCollector,
 * which sets the expiry flag and navigates on. On error it sends the user from the splash screen
 * to the login screen. While loading it only logs.
 */
package app.auth.flow;

import app.data.resource.Resource;

import com.welvania.iptv.ui.view.splash.SplashFragment;
import com.welvania.iptv.ui.view.splash.LoginVM;
import com.xcloudtv.zeentv.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActivationCollector implements FlowCollector {
    public final SplashFragment fragment;

    public ActivationCollector(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        int iOrdinal = ((Resource) value).status.ordinal();
        if (iOrdinal == 0) {
            LoginVM loginVM = this.fragment.getLoginViewModel();
            // The refetch passes through LoginCheckFlowCollector, which stores the access info in
            // the view model and UserSession before AccessPackageRetryCollector reads it.
            Flow contentListFlow = new LoginAccessFlow(loginVM.getAccessInfo("0000000000"), loginVM, "0000000000");
            AccessPackageRetryCollector collector = new AccessPackageRetryCollector(this.fragment);
            // The suspension marker goes back unchanged so the coroutine resumes here later; a
            // finished collect falls through to Unit.
            Object collect = contentListFlow.collect(collector, continuation);
            if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collect;
            }
        }
        else if (iOrdinal == 1) {
            // An error leaves the splash flow for manual login; nothing is retried here.
            app.util.AppUtils.navigateTo(this.fragment, R.id.action_splashFragment_to_loginFragment, null, null, null, 14);
        } else if (iOrdinal == 2 && timber.log.Timber.treeCount() > 0) {
            timber.log.Timber.d("doActivation, code: 0000000000");
        }
        return Unit.INSTANCE;
    }
}
