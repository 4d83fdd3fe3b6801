/*
 * Restyles the caption button of the player's controller as it gains or loses focus. On focus it
 * gets black text and the focused caption icon, and on blur it gets white text and the plain icon.
 * Each step fetches the controller view again through the fragment's binding and
 * bindControllerView, so the fragment's binding must be set whenever focus changes.
 */
package app.player.controls;

import android.graphics.Color;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;
import com.xcloudtv.zeentv.R;

import app.ui.binding.PlayerBinding;

/**
 * Listener tied to one fragment, which supplies the binding and the controller view it restyles.
 */
public final class CaptionFocusListener implements View.OnFocusChangeListener {
    public final ObleRelPlayerFragment fragment;

    public CaptionFocusListener(ObleRelPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ObleRelPlayerFragment fragment = this.fragment;
        int i = ObleRelPlayerFragment.START_INDEX;
        // Text color and left drawable change together, so the label and icon always show the same
        // state.
        if (hasFocus) {
            PlayerBinding binding = fragment.binding;
            StyledPlayerView playerView = binding.playerView;

            fragment.bindControllerView(playerView).captionButton.setTextColor(Color.parseColor("#000000"));

            PlayerBinding binding1 = fragment.binding;
            StyledPlayerView playerView1 = binding1.playerView;

            fragment.bindControllerView(playerView1).captionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.caption_icon_focus, 0, 0, 0);
        } else {
            // Losing focus undoes both focus changes, so the button returns to its unfocused look.
            PlayerBinding binding = fragment.binding;
            StyledPlayerView playerView = binding.playerView;

            fragment.bindControllerView(playerView).captionButton.setTextColor(Color.parseColor("#FFFFFF"));

            PlayerBinding binding1 = fragment.binding;
            StyledPlayerView playerView1 = binding1.playerView;

            fragment.bindControllerView(playerView1).captionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.caption_icon, 0, 0, 0);
        }
    }
}
