/*
 * Watches player state changes and, once playback reaches the ended state, passes the fragment to
 * its static release routine. Every other state is ignored, and playWhenReady is not consulted.
 */
package app.ui.vod.movie.leanback.flow;

import com.google.android.exoplayer2.Player;
import com.welvania.iptv.ui.view.vod.movie.leanback.LeanbackMoviesFragment;

public final class PlayerListener implements Player.Listener {
    public final LeanbackMoviesFragment fragment;

    public PlayerListener(LeanbackMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // 4 is the player's ended state.
        if (state == 4) {
            LeanbackMoviesFragment.releasePlayerAndHideBackdrop(this.fragment);
        }
    }
}
