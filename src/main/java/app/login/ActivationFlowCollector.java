/*
 * Collects the states of an activation request for the login screen and reacts to each emitted
 * resource. Success starts the prepared intent and then shows the code_change_success toast.
 * Failure shows the can_not_login toast. Loading writes a debug line with the submitted code, but
 * only when a Timber tree is planted.
 */
package app.login;

import android.content.Intent;

import app.data.resource.Resource;
import app.util.AppUtils;

import com.welvania.iptv.ui.view.login.LoginFragment;
import com.xcloudtv.zeentv.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class ActivationFlowCollector<T> implements FlowCollector<T> {
    public final LoginFragment fragment;
    public final Intent intent;
    /**
     * The submitted code, used only in the loading log message.
     */
    public final String code;

    public ActivationFlowCollector(LoginFragment loginFragment, Intent intent, String str) {
        this.fragment = loginFragment;
        this.intent = intent;
        this.code = str;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && Timber.treeCount() > 0) {
                    Timber.d((Throwable) null, "doActivation, code: " + this.code);
                }
            } else {
                LoginFragment loginFragment = this.fragment;
                String string = loginFragment.requireContext().getString(R.string.can_not_login);
                Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.can_not_login)");
                AppUtils.showLongToast(loginFragment, string);
            }
        } else {
            // The activity is started before the toast; both go through the fragment, so it must
            // still be attached when success arrives.
            this.fragment.startActivity(this.intent);
            LoginFragment loginFragment2 = this.fragment;
            String string2 = loginFragment2.requireContext().getString(R.string.code_change_success);
            Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getStri…ring.code_change_success)");
            AppUtils.showLongToast(loginFragment2, string2);
        }
        return Unit.INSTANCE;
    }
}
