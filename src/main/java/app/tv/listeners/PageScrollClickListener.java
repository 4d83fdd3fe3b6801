/*
 * Click handler that jumps the channel list up by a page. It derives a new position from the
 * fragment's channelPosition, writes it to both focusedCategoryIndex and channelPosition, selects
 * that row in the channel list, and then hands focus to the menu's moreLayout.
 */
package app.tv.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageScrollClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public PageScrollClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onClick(View view) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int i2 = this$0.channelPosition;
        int i3 = 0;
        // Move up by 11 channels, wrapping from the top to the last channel
        if (i2 == 0) {
            ViewDataBinding viewDataBinding = this$0.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            i3 = ((PlayerLayoutBinding) viewDataBinding).channelMenuLayout.tvChannelList.getCount() - 1;
        } else {
            int i4 = i2 - 11;
            if (i4 >= 0) {
                i3 = i4;
            }
        }
        // Worked values: position 20 becomes 9, position 5 clamps to 0, and position 0 with 50
        // rows becomes 49; an empty list at position 0 gives -1.
        this$0.focusedCategoryIndex = i3;
        this$0.channelPosition = i3;
        // The list is focused before setSelection and focus then moves on to moreLayout, so the
        // selection is set while the list holds focus.
        ViewDataBinding viewDataBinding2 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        ((PlayerLayoutBinding) viewDataBinding2).channelMenuLayout.tvChannelList.requestFocus();
        ViewDataBinding viewDataBinding3 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding3);
        ((PlayerLayoutBinding) viewDataBinding3).channelMenuLayout.tvChannelList.setSelection(this$0.channelPosition);
        ViewDataBinding viewDataBinding4 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding4);
        ((PlayerLayoutBinding) viewDataBinding4).channelMenuLayout.channelMenu.moreLayout.requestFocus();
    }
}
