/*
 * Pauses playback when the pause button is clicked and swaps the controller to show the play
 * button. The player and the controller view both come from the fragment, so its player and
 * binding must be set before a click.
 */
package app.player.controls;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;

import com.google.android.exoplayer2.ExoPlayer;
import app.ui.binding.PlayerBinding;

public final class PauseButtonClickListener implements View.OnClickListener {
    public final ObleRelPlayerFragment fragment;

    public PauseButtonClickListener(ObleRelPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObleRelPlayerFragment fragment = this.fragment;
        int i = ObleRelPlayerFragment.START_INDEX;
        // The fragment's current player is read on each click, so a replaced player is picked up.
        ExoPlayer playerControl = fragment.player;
        // Playback pauses, and then playButton is shown in place of pauseButton.
        playerControl.setPlayWhenReady(false);

        PlayerBinding binding = fragment.binding;
        StyledPlayerView playerView = binding.playerView;

        // Hiding pause before showing play keeps only one of the two buttons visible in the same
        // slot.
        fragment.bindControllerView(playerView).pauseButton.setVisibility(View.GONE);

        PlayerBinding binding1 = fragment.binding;
        StyledPlayerView playerView1 = binding1.playerView;

        fragment.bindControllerView(playerView1).playButton.setVisibility(View.VISIBLE);

        PlayerBinding binding2 = fragment.binding;
        StyledPlayerView playerView2 = binding2.playerView;

        // Focus has to move because the pause button is now gone; putting it on play lets the same
        // key press resume playback.
        fragment.bindControllerView(playerView2).playButton.requestFocus();
    }
}
