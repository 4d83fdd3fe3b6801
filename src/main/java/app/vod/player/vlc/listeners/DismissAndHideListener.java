/*
 * Click handler that closes the exit dialog and then dismisses the player fragment itself, so this
 * choice leaves the player.
 */
package app.vod.player.vlc.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.vlc.VodVlcPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndHideListener implements View.OnClickListener {

    public final VodVlcPlayerFragment fragment;

    public DismissAndHideListener(VodVlcPlayerFragment vodVlcPlayerFragment) {
        this.fragment = vodVlcPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        VodVlcPlayerFragment fragment = this.fragment;
        int i = VodVlcPlayerFragment.INITIAL_POSITION;
        // Throws if the listener was built with a null fragment, before either dismiss runs.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getExitDialog().dialog.dismiss();
        fragment.dismiss();
    }
}
