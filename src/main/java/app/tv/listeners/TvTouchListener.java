/*
 * Reacts to a finger press on the attached view. It opens the channel menu when the channel list
 * is hidden, or opens the language list when that list is hidden but the genre list is showing.
 * The view then handles the event itself.
 */
package app.tv.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;

public final class TvTouchListener implements View.OnTouchListener {
    public final TvFragment fragment;

    public TvTouchListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TvFragment tvFragment = this.fragment;
        // Only a press (0 is MotionEvent.ACTION_DOWN) triggers the menu logic; other actions and a
        // null event skip it.
        if (motionEvent != null && motionEvent.getAction() == 0) {
            View view2 = ((PlayerLayoutBinding) tvFragment.viewBinding).channelMenuLayout.tvChannelList;
            if (view2.getVisibility() != 0) {
                tvFragment.openChannels();
            } else {
                View view3 = ((PlayerLayoutBinding) tvFragment.viewBinding).channelMenuLayout.tvLangList;
                if (view3.getVisibility() != 0) {
                    View view4 = ((PlayerLayoutBinding) tvFragment.viewBinding).channelMenuLayout.tvGenreList;
                    if (view4.getVisibility() == 0) {
                        ListView listView = ((PlayerLayoutBinding) tvFragment.viewBinding).channelMenuLayout.tvLangList;
                        AppUtils.showView(listView);
                        tvFragment.updateMenuVisibility();
                        tvFragment.launchOpenLanguages();
                    }
                }
            }
        }
        // The event is passed on to the view's onTouchEvent and that result is returned; a null
        // view counts as consumed.
        return view != null ? view.onTouchEvent(motionEvent) : true;
    }
}
