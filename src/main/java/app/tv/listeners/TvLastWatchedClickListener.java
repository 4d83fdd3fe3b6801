/*
 * Click handler that opens the last-watched channels panel. Only when fragment.watchedItems has
 * entries does it show clLastWatchedChannels, call focusChannelList, build a fresh
 * WatchedChannelAdapter over that list and install it on channelList. With an empty list the click
 * does nothing.
 */
package app.tv.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.WatchedChannelAdapter;
import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;

import com.welvania.iptv.api.models.contentlist.LiveItemWatched;
import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.ui.view.tv.FocusChannelListKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TvLastWatchedClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public TvLastWatchedClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.watchedItems.size() != 0) {
            ViewDataBinding viewDataBinding = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            ConstraintLayout constraintLayout = ((PlayerLayoutBinding) viewDataBinding).clLastWatchedChannels;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clLastWatchedChannels");
            AppUtils.showView(constraintLayout);
            // focusChannelList runs before the new adapter is attached, so it works on whatever
            // channelList held at that moment.
            FocusChannelListKt.focusChannelList(fragment);
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ArrayList<LiveItemWatched> arrayList = fragment.watchedItems;
            // A new adapter is created on every click and stored in fragment.channelMenuAdapter,
            // replacing the previous one; it is built over the fragment's watchedItems list.
            fragment.channelMenuAdapter = new WatchedChannelAdapter(requireContext, arrayList);
            ViewDataBinding viewDataBinding2 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding2);
            ListView listView = ((PlayerLayoutBinding) viewDataBinding2).channelList;
            WatchedChannelAdapter watchedChannelAdapter = fragment.channelMenuAdapter;
            if (watchedChannelAdapter != null) {
                // Attaches the same adapter instance that was just stored on the fragment.
                listView.setAdapter(watchedChannelAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvLastChannelAdapter");
                throw null;
            }
        }
    }
}
