/*
 * Click handler that sets the fragment's channelLockState to FALSE and then opens the child lock
 * dialog.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HideMenuClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The reset comes first, so showChildLockDialog runs with the flag already FALSE.
        fragment.channelLockState = Boolean.FALSE;
        fragment.showChildLockDialog();
    }

    public HideMenuClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
