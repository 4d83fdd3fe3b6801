/*
 * Click handler that closes the fragment's exit dialog and leaves the player fragment open;
 * onClick checks that the fragment it was built with is non-null before using it.
 */
package app.vod.player.vlc.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.vlc.VodVlcPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {

    public final VodVlcPlayerFragment fragment;

    public DialogDismissListener(VodVlcPlayerFragment vodVlcPlayerFragment) {
        this.fragment = vodVlcPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        VodVlcPlayerFragment fragment = this.fragment;
        int i = VodVlcPlayerFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getExitDialog().dialog.dismiss();
    }
}
