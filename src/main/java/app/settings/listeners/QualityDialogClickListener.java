package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog;

import e1.n.b.t0;

import k1.j.b.h;

/**
 * Every click creates a new QualityDialog, so nothing here stops a second dialog on repeated
 * clicks. The dialog is passed x() and the tag "dialog".
 */
public final class QualityDialogClickListener implements View.OnClickListener {
    public final GeneralSettingsFragment fragment;

    public QualityDialogClickListener(GeneralSettingsFragment generalSettingsFragment) {
        this.fragment = generalSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GeneralSettingsFragment this$0 = this.fragment;
        int i = GeneralSettingsFragment.DEFAULT_INDEX;
        h.e(this$0, "this$0");
        QualityDialog qualityDialog = new QualityDialog();
        t0 x = this$0.x();
        h.d(x, "parentFragmentManager");
        qualityDialog.O0(x, "dialog");
    }
}
