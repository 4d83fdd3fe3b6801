package app.auth.flow;

import android.content.Context;
import android.content.SharedPreferences;

import app.defaults.SharedPrefs;
import app.data.resource.Resource;

import com.welvania.iptv.api.models.access.AccessInfo;
import com.welvania.iptv.ui.view.splash.SplashFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Used after device activation. Ignoring the emitted value, it applies the same isExpired rule to
 * the freshly fetched access info, then navigates on.
 */
public final class AccessPackageRetryCollector<T> implements FlowCollector {
    public final SplashFragment fragment;

    public AccessPackageRetryCollector(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object collect;
        Resource accessResource = SplashFragment.getLoginViewModel(this.fragment).accessInfo.d();
        AccessInfo data;
        List<AccessInfo.Package> packages;
        if (accessResource != null && (data = (AccessInfo) accessResource.data) != null) {
            packages = data.packages;
        } else {
            packages = null;
        }
        // Throws when the access info, its data or its package list is absent.
        Intrinsics.checkNotNull(packages);
        // the first active package marks the account as not expired
        for (AccessInfo.Package r2 : packages) {
            String str = r2 == null ? null : r2.active;
            if (!Intrinsics.areEqual(str, "1")) {
                Context requireContext = this.fragment.requireContext();
                SharedPreferences preferences = SharedPrefs.getPrefs(requireContext);

                Class<String> cls = String.class;

                l1.b.l.b json = SharedPrefs.json;
                f1.a.a.a.a.a0(preferences, "isExpired", f1.a.a.a.a.t(cls, json.b_3.k, json, "1"));
                continue;
            }
            Context requireContext2 = this.fragment.requireContext();
            SharedPreferences preferences2 = SharedPrefs.getPrefs(requireContext2);

            Class<String> cls = String.class;

            l1.b.l.b json2 = SharedPrefs.json;
            f1.a.a.a.a.a0(preferences2, "isExpired", f1.a.a.a.a.t(cls, json2.b_3.k, json2, "0"));
            break;
        }
        // Navigation happens even when every package is inactive.
        collect = SplashFragment.loginSuccessNavigate(this.fragment, continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
