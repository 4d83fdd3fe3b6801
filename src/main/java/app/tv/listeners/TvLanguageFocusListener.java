/*
 * Reacts to focus changes on the channel menu's language list. The fragment's menu-visible flag
 * always mirrors the focus. Gaining focus hides the info bar and EPG, then shows the channel menu.
 * Losing focus hides the EPG only when all three menu lists are visible.
 */
package app.tv.listeners;

import android.animation.AnimatorInflater;
import android.view.View;

import app.ui.binding.PlayerLayoutBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;
import com.xcloudtv.zeentv.R;

public final class TvLanguageFocusListener implements View.OnFocusChangeListener {
    public final TvFragment fragment;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The flag is written first, so every fragment call below runs with it already matching
        // hasFocus.
        fragment.isChannelListMenuVisible = hasFocus;
        fragment.launchLanguageFocus();
        if (hasFocus) {
            fragment.hideInfoBar();
            fragment.hideEpg();
            fragment.updateMenuVisibility();
            fragment.toggleChannelMenu(true);
        } else {
            // Hide the EPG while the channel, genre and language lists are all shown
            if (((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvChannelList.getVisibility() == View.VISIBLE
                    && ((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvGenreList.getVisibility() == View.VISIBLE
                    && ((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvLangList.getVisibility() == View.VISIBLE) {
                fragment.hideEpg();
            }
        }
        // The list-item state animator is loaded again on every focus change, whether focus was
        // gained or lost.
        v.setStateListAnimator(AnimatorInflater.loadStateListAnimator(
                fragment.requireContext(),
                R.drawable.animator_list_item
        ));
    }

    public TvLanguageFocusListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
