/*
 * Keeps the fragment's genre-menu flag in step with the focus of the genre view and adjusts the
 * overlays around it. Gaining focus clears the info bar and the EPG, then opens the channel menu.
 * Losing focus hides the EPG only while both the channel list and the genre list are visible.
 */
package app.tv.listeners;

import android.animation.AnimatorInflater;
import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;
import com.xcloudtv.zeentv.R;

import app.ui.binding.PlayerLayoutBinding;

public final class TvGenreFocusChangeListener implements View.OnFocusChangeListener {
    public final TvFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TvFragment fragment = this.fragment;
        fragment.genreMenuEnabled = hasFocus;
        fragment.launchGenreFocus();
        if (hasFocus) {
            fragment.hideInfoBar();
            fragment.hideEpg();
            fragment.updateMenuVisibility();
            fragment.toggleChannelMenu(true);
        } else {
            View channelList = ((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvChannelList;
            if (channelList.getVisibility() == View.VISIBLE) {
                View genreList = ((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvGenreList;
                if (genreList.getVisibility() == View.VISIBLE) {
                    fragment.hideEpg();
                }
            }
        }
        // The state list animator is applied again on every focus change, whether focus is gained
        // or lost.
        view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(fragment.requireContext(), R.drawable.animator_list_item));
    }

    public TvGenreFocusChangeListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
