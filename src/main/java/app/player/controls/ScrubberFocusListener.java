/*
 * Recolors the player's seek bar scrubber when the view it listens to gains or loses focus: opaque
 * red on focus, opaque white when focus is lost. Both paths fetch the time bar through the
 * fragment's bindControllerView on the current player view. Both require the fragment's binding to
 * be set already.
 */
package app.player.controls;

import android.view.View;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;

import app.ui.binding.PlayerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrubberFocusListener implements View.OnFocusChangeListener {
    public final ObleRelPlayerFragment fragment;


    public ScrubberFocusListener(ObleRelPlayerFragment obleRelPlayerFragment) {

        this.fragment = obleRelPlayerFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        ObleRelPlayerFragment obleRelPlayerFragment = this.fragment;
        int i = ObleRelPlayerFragment.START_INDEX;

        Intrinsics.checkNotNullParameter(obleRelPlayerFragment, "this$0");
        DefaultTimeBar defaultTimeBar = null;

        // The time bar is looked up again on every focus change rather than kept in a field.
        if (z) {
            PlayerBinding playerBinding = obleRelPlayerFragment.binding;
            // A focus change that arrives before the fragment has its binding throws instead of
            // being ignored.
            if (playerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            StyledPlayerView playerView = playerBinding.playerView;
            Intrinsics.checkNotNullExpressionValue(playerView, "binding.pvPlayer");

            defaultTimeBar = obleRelPlayerFragment.bindControllerView(playerView).timeBar;

            // -65536 is the ARGB int 0xFFFF0000, opaque red.
            defaultTimeBar.setScrubberColor(-65536);
        } else {
            PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
            if (playerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            StyledPlayerView playerView2 = playerBinding2.playerView;
            Intrinsics.checkNotNullExpressionValue(playerView2, "binding.pvPlayer");

            defaultTimeBar = obleRelPlayerFragment.bindControllerView(playerView2).timeBar;

            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            defaultTimeBar.setScrubberColor(-1);
        }
    }
}
