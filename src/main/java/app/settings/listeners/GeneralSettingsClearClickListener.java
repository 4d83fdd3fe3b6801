/*
 * Click handler that calls toggleChildLock on the general settings fragment with a null argument.
 */
package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralSettingsClearClickListener implements View.OnClickListener {
    public final GeneralSettingsFragment fragment;

    public GeneralSettingsClearClickListener(GeneralSettingsFragment generalSettingsFragment) {
        this.fragment = generalSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GeneralSettingsFragment this$0 = this.fragment;
        int i = GeneralSettingsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Null is the only value this listener sends. The enable listener calls the same method
        // with Boolean.TRUE, and toggleChildLock chooses its behaviour from that argument.
        this$0.toggleChildLock(null);
    }
}
