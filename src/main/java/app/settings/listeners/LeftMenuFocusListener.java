package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.SettingsLeftMenuFragment;
import com.welvania.iptv.ui.view.settings.SettingsLeftMenuFragment$onViewCreated$2$1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts only to the menu gaining focus. Losing focus does nothing.
 */
public final class LeftMenuFocusListener implements View.OnFocusChangeListener {
    public final SettingsLeftMenuFragment fragment;

    public LeftMenuFocusListener(SettingsLeftMenuFragment settingsLeftMenuFragment) {
        this.fragment = settingsLeftMenuFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SettingsLeftMenuFragment settingsLeftMenuFragment = this.fragment;
        SettingsLeftMenuFragment.Companion companion = SettingsLeftMenuFragment.Companion;
        Intrinsics.checkNotNullParameter(settingsLeftMenuFragment, "this$0");
        // Every focus gain launches a new coroutine. Earlier ones are neither cancelled nor
        // checked for.
        if (hasFocus) {
            // start the coroutine that handles the gained focus
            k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(settingsLeftMenuFragment), l1.a.d2.s.b, null, new SettingsLeftMenuFragment$onViewCreated$2$1(null), 2, null);
        }
    }
}
