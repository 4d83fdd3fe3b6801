/*
 * Cancel button handler for ExitDialog. A click only dismisses the dialog it was built with, and
 * the hosting activity keeps running as before.
 */
package app.ui.exit.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.diaolog.ExitDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ExitCancelClickListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public ExitCancelClickListener(ExitDialog exitDialog) {
        this.dialog = exitDialog;
    }

    public final void onClick(View view) {
        ExitDialog exitDialog = this.dialog;
        int i = ExitDialog.STYLE_NORMAL;
        Intrinsics.checkNotNullParameter(exitDialog, "this$0");
        exitDialog.dismiss();
    }
}
