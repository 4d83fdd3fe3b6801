/*
 * Restyles the skip-next button of the player's controller as it gains or loses focus. Focus gives
 * black text and the focused skip icon, and blur gives white text and the plain icon. Each change
 * looks up the controller view again through the fragment's binding, which must be set when focus
 * moves.
 */
package app.player.controls;

import android.graphics.Color;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;
import com.xcloudtv.zeentv.R;

import app.ui.binding.PlayerBinding;

/**
 * Holds the fragment that supplies the binding and controller view for the skip-next button.
 */
public final class SkipNextFocusListener implements View.OnFocusChangeListener {
    public final ObleRelPlayerFragment fragment;

    public SkipNextFocusListener(ObleRelPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ObleRelPlayerFragment fragment = this.fragment;
        int i = ObleRelPlayerFragment.START_INDEX;
        // Color and left drawable are swapped as a pair, so the icon always matches the label
        // color.
        if (hasFocus) {
            PlayerBinding binding = fragment.binding;
            StyledPlayerView playerView = binding.playerView;

            fragment.bindControllerView(playerView).skipNextButton.setTextColor(Color.parseColor("#000000"));

            PlayerBinding binding1 = fragment.binding;
            StyledPlayerView playerView1 = binding1.playerView;
            fragment.bindControllerView(playerView1).skipNextButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_skip_next_focus, 0, 0, 0);
        } else {
            // Blur reverses both focus changes, returning the button to its resting look.
            PlayerBinding binding = fragment.binding;
            StyledPlayerView playerView = binding.playerView;

            fragment.bindControllerView(playerView).skipNextButton.setTextColor(Color.parseColor("#FFFFFF"));

            PlayerBinding binding1 = fragment.binding;
            StyledPlayerView playerView1 = binding1.playerView;

            fragment.bindControllerView(playerView1).skipNextButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_skip_next, 0, 0, 0);
        }
    }
}
