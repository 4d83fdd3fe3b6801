/*
 * Pages the fragment's channel list forward when the page control is clicked. It computes a new
 * position from channelPosition and the list's item count, stores it in the fragment, selects it
 * in the list and hands focus back to the page control.
 */
package app.tv.listeners;

import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerLayoutBinding;

public final class ChannelPageClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public ChannelPageClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvFragment tvFragment = this.fragment;
        int i = tvFragment.channelPosition;
        ListView listView = ((PlayerLayoutBinding) tvFragment.viewBinding).channelMenuLayout.tvChannelList;
        int i2;
        // Jump 11 channels ahead, clamped to the last one; from the last one wrap back to the first
        if (i == listView.getCount() - 1) {
            i2 = 0;
        } else {
            int i3 = tvFragment.channelPosition + 11;
            ListView listView2 = ((PlayerLayoutBinding) tvFragment.viewBinding).channelMenuLayout.tvChannelList;
            if (i3 <= listView2.getCount() - 1) {
                i2 = tvFragment.channelPosition + 11;
            } else {
                ListView listView3 = ((PlayerLayoutBinding) tvFragment.viewBinding).channelMenuLayout.tvChannelList;
                i2 = listView3.getCount() - 1;
            }
        }
        // firstVisibleIndex and channelPosition are kept equal after a page jump.
        tvFragment.firstVisibleIndex = i2;
        tvFragment.channelPosition = i2;
        ((PlayerLayoutBinding) tvFragment.viewBinding).channelMenuLayout.tvChannelList.requestFocus();
        ((PlayerLayoutBinding) tvFragment.viewBinding).channelMenuLayout.tvChannelList.setSelection(tvFragment.channelPosition);
        ((PlayerLayoutBinding) tvFragment.viewBinding).channelMenuLayout.channelMenu.tvPage.requestFocus();
    }
}
