/*
 * Click handler that calls toggleChildLock on the general settings fragment with Boolean.TRUE.
 */
package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralSettingsEnableClickListener implements View.OnClickListener {
    public final GeneralSettingsFragment fragment;

    public GeneralSettingsEnableClickListener(GeneralSettingsFragment generalSettingsFragment) {
        this.fragment = generalSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GeneralSettingsFragment this$0 = this.fragment;
        int i = GeneralSettingsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The clear listener calls this same method with null, so the two listeners differ only in
        // the value passed here.
        this$0.toggleChildLock(Boolean.TRUE);
    }
}
