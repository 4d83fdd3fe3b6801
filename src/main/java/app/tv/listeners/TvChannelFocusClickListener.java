/*
 * Turns a click into pausing playback: it shows the info bar anchored on the next button, clears
 * the fragment's first-launch flag and moves focus to that button before pausing.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerLayoutBinding;

public final class TvChannelFocusClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        fragment.showInfoBar(((PlayerLayoutBinding) fragment.binding).playerControls.nextButton);
        fragment.isFirstLaunch = false;
        ((PlayerLayoutBinding) fragment.binding).playerControls.nextButton.requestFocus();
        fragment.pausePlayer();
    }

    public TvChannelFocusClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
