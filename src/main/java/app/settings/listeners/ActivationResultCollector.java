/*
 * Handles the activation result for the user settings screen, using the fragment and intent it was
 * built with. Status ordinal 0 applies the stored intent to the fragment and then shows the
 * success toast. Ordinal 1 shows the login-failure toast. Ordinal 2 writes a debug line only when
 * a Timber tree is planted, and any other status does nothing.
 */
package app.settings.listeners;

import android.content.Intent;

import com.welvania.iptv.ui.view.settings.UserSettingsFragment;
import com.xcloudtv.zeentv.R;

import app.data.resource.Resource;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class ActivationResultCollector<T> implements FlowCollector<T> {
    public final String code;
    public final UserSettingsFragment fragment;
    public final Intent intent;

    public ActivationResultCollector(UserSettingsFragment userSettingsFragment, Intent intent, String str) {
        this.fragment = userSettingsFragment;
        this.intent = intent;
        this.code = str;
    }

    @Override // l1.a.c2.b
    public Object emit(Object obj, Continuation continuation) {
        UserSettingsFragment userSettingsFragment;
        String string;
        int ordinal = ((Resource) obj).status.ordinal();
        if (ordinal == 0) {
            // applyIntent runs before the success toast, so if it throws, no success message is
            // shown.
            this.fragment.applyIntent(this.intent);
            userSettingsFragment = this.fragment;
            string = userSettingsFragment.requireContext().getString(R.string.code_change_success);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri…ring.code_change_success)");
            AppUtils.showLongToast(userSettingsFragment, string);
        } else if (ordinal == 1) {
            userSettingsFragment = this.fragment;
            string = userSettingsFragment.requireContext().getString(R.string.can_not_login);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.can_not_login)");
            AppUtils.showLongToast(userSettingsFragment, string);
        } else if (ordinal == 2 && Timber.treeCount() > 0) {
            // the activation code is a login credential and is kept out of the log
            Timber.d((Throwable) null, "doActivation");
        }
        // Unit is returned for every status, so the collector does the same work whichever result
        // arrives.
        return Unit.INSTANCE;
    }
}
