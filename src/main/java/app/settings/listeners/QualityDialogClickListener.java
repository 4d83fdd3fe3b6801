/*
 * Shows a new QualityDialog from the general settings screen on each click, using the parent
 * fragment manager and the tag "dialog".
 */
package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class QualityDialogClickListener implements View.OnClickListener {
    public final GeneralSettingsFragment fragment;

    public QualityDialogClickListener(GeneralSettingsFragment generalSettingsFragment) {
        this.fragment = generalSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GeneralSettingsFragment this$0 = this.fragment;
        int i = GeneralSettingsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        QualityDialog qualityDialog = new QualityDialog();
        // The dialog is shown through the parent fragment manager, so it is added to the same
        // manager that holds the settings fragment rather than to the settings fragment's own
        // child manager.
        FragmentManager x = this$0.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(x, "parentFragmentManager");
        qualityDialog.show(x, "dialog");
    }
}
