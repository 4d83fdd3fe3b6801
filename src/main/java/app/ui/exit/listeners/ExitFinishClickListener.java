/*
 * Exit button handler for ExitDialog. A click calls finishAffinity on the dialog's activity, which
 * finishes it and the activities below it in the task that share its affinity.
 */
package app.ui.exit.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.diaolog.ExitDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ExitFinishClickListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public ExitFinishClickListener(ExitDialog exitDialog) {
        this.dialog = exitDialog;
    }

    public final void onClick(View view) {
        ExitDialog exitDialog = this.dialog;
        int i = ExitDialog.STYLE_NORMAL;
        Intrinsics.checkNotNullParameter(exitDialog, "this$0");
        exitDialog.requireActivity().finishAffinity();
    }
}
