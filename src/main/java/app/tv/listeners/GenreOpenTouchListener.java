/*
 * Touch handler that, on ACTION_DOWN, opens the channel list or, once that list is open, the genre
 * list beside it, and then lets the touched view handle the same event. When the channel list
 * isn't VISIBLE it calls openChannels. When the channel list is VISIBLE and the genre list isn't,
 * it shows the genre list, hides the EPG and calls updateMenuVisibility and launchOpenGenres. A
 * touch while the genre list is already visible changes nothing.
 */
package app.tv.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GenreOpenTouchListener implements View.OnTouchListener {
    public final TvFragment fragment;

    public GenreOpenTouchListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null MotionEvent gives a null action, which fails the ACTION_DOWN test, so nothing
        // opens.
        Integer valueOf = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        // Only react to ACTION_DOWN
        if (valueOf != null && valueOf.intValue() == 0) {
            ViewDataBinding viewDataBinding = this$0.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            View view2 = ((PlayerLayoutBinding) viewDataBinding).channelMenuLayout.tvChannelList;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.channelMenuLayout.tvChannelList");
            // i2 acts as a flag: 1 when the channel list is VISIBLE (0), otherwise 0.
            int i2 = 1;
            if (view2.getVisibility() != 0) {
                i2 = 0;
            }
            if (i2 == 0) {
                this$0.openChannels();
            } else {
                ViewDataBinding viewDataBinding2 = this$0.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                View view3 = ((PlayerLayoutBinding) viewDataBinding2).channelMenuLayout.tvGenreList;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.channelMenuLayout.tvGenreList");
                boolean z = view3.getVisibility() == 0;
                boolean z2 = false;
                // The channel list's visibility is read a second time; this branch is reached only
                // when the first read was VISIBLE, so z2 is true unless the visibility changed in
                // between.
                if (!z) {
                    ViewDataBinding viewDataBinding3 = this$0.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    View view4 = ((PlayerLayoutBinding) viewDataBinding3).channelMenuLayout.tvChannelList;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.channelMenuLayout.tvChannelList");
                    int visibility = view4.getVisibility();
                    if (visibility == 0) {
                        z2 = true;
                    }
                    if (z2) {
                        ViewDataBinding viewDataBinding4 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding4);
                        ListView listView = ((PlayerLayoutBinding) viewDataBinding4).channelMenuLayout.tvGenreList;
                        Intrinsics.checkNotNullExpressionValue(listView, "binding.channelMenuLayout.tvGenreList");
                        AppUtils.showView(listView);
                        this$0.hideEpg();
                        this$0.updateMenuVisibility();
                        this$0.launchOpenGenres();
                    }
                }
            }
        }
        // A null view consumes the event by returning true; otherwise the view's own onTouchEvent
        // runs and its result is returned, so normal pressing and clicking still happen after the
        // menu logic.
        if (view == null) {
            return true;
        }
        return view.onTouchEvent(motionEvent);
    }
}
