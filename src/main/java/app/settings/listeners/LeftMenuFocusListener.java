/*
 * Starts a coroutine on the main dispatcher, in the left settings menu fragment's lifecycle scope,
 * each time the watched view gains focus; losing focus does nothing.
 */
package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.SettingsLeftMenuFragment;
import com.welvania.iptv.ui.view.settings.SettingsLeftMenuCoroutine;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class LeftMenuFocusListener implements View.OnFocusChangeListener {
    public final SettingsLeftMenuFragment fragment;

    public LeftMenuFocusListener(SettingsLeftMenuFragment settingsLeftMenuFragment) {
        this.fragment = settingsLeftMenuFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SettingsLeftMenuFragment settingsLeftMenuFragment = this.fragment;
        SettingsLeftMenuFragment.Companion companion = SettingsLeftMenuFragment.Companion;
        // Throws right away if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(settingsLeftMenuFragment, "this$0");
        if (hasFocus) {
            // start the coroutine that handles the gained focus
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsLeftMenuFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new SettingsLeftMenuCoroutine().run(continuation));
        }
    }
}
