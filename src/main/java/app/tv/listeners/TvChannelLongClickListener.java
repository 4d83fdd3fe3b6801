/*
 * Turns a long press into a five-minute seek, with the info bar shown and focus placed on the
 * previous button.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerLayoutBinding;

public final class TvChannelLongClickListener implements View.OnLongClickListener {
    public final TvFragment fragment;

    @Override
    public final boolean onLongClick(View view) {
        TvFragment fragment = this.fragment;
        fragment.showInfoBar(((PlayerLayoutBinding) fragment.binding).playerControls.previousButton);
        fragment.seekByMinutes(5);
        // The flag is left for other fragment code to read.
        fragment.skipHandleOk = true;
        ((PlayerLayoutBinding) fragment.binding).playerControls.previousButton.requestFocus();
        // Returning true consumes the long press, so no ordinary click is also delivered for it.
        return true;
    }

    public TvChannelLongClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
