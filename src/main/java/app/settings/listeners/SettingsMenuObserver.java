/*
 * On each value from the observed LiveData, rebuilds the settings menu list on the left menu
 * fragment and sets a new SettingsMenuAdapter on the binding's settingsMenu view. The Boolean is
 * unboxed but not used further, so true and false lead to the same rebuild.
 */
package app.settings.listeners;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.ui.binding.SettingsBaseBinding;
import app.ui.menu.adapters.SettingsMenuAdapter;

import com.welvania.iptv.ui.view.settings.SettingsLeftMenuFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SettingsMenuObserver implements Observer<Object> {
    public final SettingsLeftMenuFragment fragment;

    public SettingsMenuObserver(SettingsLeftMenuFragment settingsLeftMenuFragment) {
        this.fragment = settingsLeftMenuFragment;
    }

    @Override
    public final void onChanged(Object value) {
        SettingsLeftMenuFragment settingsLeftMenuFragment = this.fragment;
        // Unboxing throws if a null or non-Boolean value is posted.
        boolean menuChanged = ((Boolean) value).booleanValue();
        SettingsLeftMenuFragment.Companion companion = SettingsLeftMenuFragment.Companion;
        Intrinsics.checkNotNullParameter(settingsLeftMenuFragment, "this$0");
        // The list is stored on the fragment first and read back below; a null result ends in the
        // uninitialized-property exception instead of an adapter.
        settingsLeftMenuFragment.settingsMenu = settingsLeftMenuFragment.createSettingsMenu();
        Context context = settingsLeftMenuFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ArrayList<String> menuItems = settingsLeftMenuFragment.settingsMenu;
        if (menuItems != null) {
            SettingsMenuAdapter settingsMenuAdapter = new SettingsMenuAdapter(context, menuItems);
            ViewDataBinding viewDataBinding = settingsLeftMenuFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            ((SettingsBaseBinding) viewDataBinding).settingsMenu.setAdapter(settingsMenuAdapter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsMenu");
        throw null;
    }
}
