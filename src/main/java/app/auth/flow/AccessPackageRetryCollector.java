/*
 * Does the same expiry check as AccessPackageCollector, but runs after a successful device
 * activation, on each item of the refetched access-info flow that ActivationCollector builds. The
 * emitted item is ignored. The packages come from the login view model's current access info, the
 * "isExpired" preference is set from them, and login-success navigation follows.
 */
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

public final class AccessPackageRetryCollector implements FlowCollector {
    public final SplashFragment fragment;

    public AccessPackageRetryCollector(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object collect;
        // If the refetch did not store a result here, the null checks below throw instead of
        // writing a flag.
        Resource accessResource = this.fragment.getLoginViewModel().getAccessInfo().getValue();
        AccessInfo data;
        List<AccessInfo.Package> packages;
        if (accessResource != null && (data = (AccessInfo) accessResource.data) != null) {
            packages = data.packages;
        } else {
            packages = null;
        }
        // When there is no package list, Kotlin's checkNotNull throws NullPointerException.
        Intrinsics.checkNotNull(packages);
        // the first active package marks the account as not expired
        for (AccessInfo.Package r2 : packages) {
            String str = r2 == null ? null : r2.active;
            // Inactive and null packages each write "1". The first package with "1" overwrites
            // that with "0" and ends the loop. So any active package yields "0", none yields "1",
            // and an empty list leaves the earlier value.
            if (!Intrinsics.areEqual(str, "1")) {
                Context requireContext = this.fragment.requireContext();
                SharedPreferences preferences = SharedPrefs.getPrefs(requireContext);

                Class<String> cls = String.class;

                kotlinx.serialization.json.Json json = SharedPrefs.json;
                preferences.edit().putString("isExpired", json.encodeToString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), kotlin.jvm.internal.Reflection.typeOf(cls)), "1")).apply();
                continue;
            }
            Context requireContext2 = this.fragment.requireContext();
            SharedPreferences preferences2 = SharedPrefs.getPrefs(requireContext2);

            Class<String> cls = String.class;

            kotlinx.serialization.json.Json json2 = SharedPrefs.json;
            // The value is stored JSON-encoded, so the preference holds the quoted string literal
            // rather than the bare digit, and readers must decode it with the same Json.
            preferences2.edit().putString("isExpired", json2.encodeToString(kotlinx.serialization.SerializersKt.serializer(json2.getSerializersModule(), kotlin.jvm.internal.Reflection.typeOf(cls)), "0")).apply();
            break;
        }
        // A suspension from navigation is passed up unchanged; otherwise Unit is returned.
        collect = this.fragment.loginSuccessNavigate(continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
