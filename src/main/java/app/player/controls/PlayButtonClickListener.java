/*
 * Resumes playback when the play button is clicked and swaps the controller to show the pause
 * button. It mirrors the pause listener, so the two buttons take turns in one slot.
 */
package app.player.controls;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;

import com.google.android.exoplayer2.ExoPlayer;
import app.ui.binding.PlayerBinding;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final ObleRelPlayerFragment fragment;

    public PlayButtonClickListener(ObleRelPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObleRelPlayerFragment fragment = this.fragment;
        int i = ObleRelPlayerFragment.START_INDEX;
        // Read fresh from the fragment on each click; it must be set before the button can be
        // used.
        ExoPlayer playerControl = fragment.player;
        // Playback resumes, and then pauseButton is shown in place of playButton.
        playerControl.setPlayWhenReady(true);
        PlayerBinding binding = fragment.binding;
        StyledPlayerView playerView = binding.playerView;
        // Play is hidden first, then pause is shown, so the two are never visible together.
        fragment.bindControllerView(playerView).playButton.setVisibility(View.GONE);
        PlayerBinding binding2 = fragment.binding;
        StyledPlayerView playerView2 = binding2.playerView;
        fragment.bindControllerView(playerView2).pauseButton.setVisibility(View.VISIBLE);
        PlayerBinding binding3 = fragment.binding;
        StyledPlayerView playerView3 = binding3.playerView;
        // Playing now has focus on pause, so a second press pauses again without moving focus.
        fragment.bindControllerView(playerView3).pauseButton.requestFocus();
    }
}
