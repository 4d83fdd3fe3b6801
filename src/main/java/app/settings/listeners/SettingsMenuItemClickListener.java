/*
 * Switches the settings pane when an item in the left menu is clicked. A click on the item at
 * selectedCategoryPosition does nothing. For any other position, the static selectedCategory is
 * emptied and the adapter is notified. The field then takes the clicked label, which is compared
 * with localized string resources to choose the fragment passed to showFragment, and finally the
 * position is recorded. Transfer navigates away instead, and it restores the previous label
 * without recording the position.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.ui.view.settings.AboutFragment;
import com.welvania.iptv.ui.view.settings.ContentSettingsFragment;
import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;
import com.welvania.iptv.ui.view.settings.MobileFragment;
import com.welvania.iptv.ui.view.settings.SettingsLeftMenuFragment;
import com.welvania.iptv.ui.view.settings.UserSettingsFragment;
import com.xcloudtv.zeentv.R;

import app.ui.menu.adapters.SettingsMenuAdapter;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SettingsMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsLeftMenuFragment fragment;
    /**
     * This is the same adapter that is notified each time selectedCategory changes.
     */
    public final SettingsMenuAdapter menuAdapter;

    public SettingsMenuItemClickListener(SettingsLeftMenuFragment settingsLeftMenuFragment, SettingsMenuAdapter settingsMenuAdapter) {
        this.fragment = settingsLeftMenuFragment;
        this.menuAdapter = settingsMenuAdapter;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SettingsLeftMenuFragment this$0 = this.fragment;
        SettingsMenuAdapter menuAdapter = this.menuAdapter;
        SettingsLeftMenuFragment.Companion companion = SettingsLeftMenuFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(menuAdapter, "$menuAdapter");
        // Repeated clicks on the selected item are ignored, so the pane already shown is not
        // replaced.
        if (this$0.selectedCategoryPosition != i) {
            String previousCategory = SettingsLeftMenuFragment.selectedCategory;
            // selectedCategory is static, so its value is shared beyond this fragment instance.
            // The old value is saved first so that the transfer branch can put it back.
            SettingsLeftMenuFragment.selectedCategory = "";
            menuAdapter.notifyDataSetChanged();
            ArrayList<String> arrayList = this$0.settingsMenu;
            if (arrayList != null) {
                // settingsMenu must be set before any click, and a null list throws. The clicked
                // position must also lie within the list.
                Object obj = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "settingsMenu[position]");
                SettingsLeftMenuFragment.selectedCategory = (String) obj;
                ArrayList<String> arrayList2 = this$0.settingsMenu;
                if (arrayList2 != null) {
                    String str2 = arrayList2.get(i);
                    // Labels are matched by their localized text. For example, if position 1 holds
                    // the same text as R.string.general_settings, a new GeneralSettingsFragment is
                    // shown and selectedCategoryPosition becomes 1. A label that matches none of
                    // these still records the position but leaves the pane as it was.
                    if (Intrinsics.areEqual(str2, this$0.getString(R.string.user_settings_))) {
                        this$0.showFragment(new UserSettingsFragment());
                    } else if (Intrinsics.areEqual(str2, this$0.getString(R.string.general_settings))) {
                        this$0.showFragment(new GeneralSettingsFragment());
                    } else if (Intrinsics.areEqual(str2, this$0.getString(R.string.about))) {
                        this$0.showFragment(new AboutFragment());
                    } else if (Intrinsics.areEqual(str2, this$0.getString(R.string.mobile))) {
                        this$0.showFragment(new MobileFragment());
                    } else if (Intrinsics.areEqual(str2, this$0.getString(R.string.transfer))) {
                        // Transfer navigates away instead of replacing the pane, so the earlier
                        // selection is kept and its position is not recorded.
                        AppUtils.navigateTo(this$0, R.id.action_settingsFragment_to_transferFragment, null, null, null, 14);
                        SettingsLeftMenuFragment.selectedCategory = previousCategory;
                        menuAdapter.notifyDataSetChanged();
                        return;
                    } else if (Intrinsics.areEqual(str2, this$0.getString(R.string.content_settings))) {
                        this$0.showFragment(new ContentSettingsFragment());
                    }
                    // The position is recorded on every branch except transfer, so the check above
                    // ignores the next click on this item.
                    this$0.selectedCategoryPosition = i;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("settingsMenu");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("settingsMenu");
            throw null;
        }
    }
}
