/*
 * Channel-number entry timer for the adult live list. Three seconds after start (its 100 ms ticks
 * are ignored), it reads the digits in the fragment's channelNumberInput and jumps the channel
 * list to that channel. It then hides the typed-number view and clears the input. The fragment's
 * tvChannelAdapter must be set by the time the timer finishes, or an uninitialized-property
 * exception is thrown.
 */
package app.ui.adult.handlers;

import android.os.CountDownTimer;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.adult.AdultLiveFragment;

import app.client.core.adapter.BaseListAdapter;
import app.ui.binding.AdultLiveBinding;
import app.list.adapter.TvChannelAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelListRefreshTimer extends CountDownTimer {
    public final AdultLiveFragment fragment;

    public ChannelListRefreshTimer(AdultLiveFragment adultLiveFragment) {
        super(3000, 100);
        this.fragment = adultLiveFragment;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        // An empty input does nothing. The input must hold only digits, since parseInt throws
        // otherwise.
        if (this.fragment.channelNumberInput.length() > 0) {
            int parseInt = Integer.parseInt(this.fragment.channelNumberInput);
            BaseListAdapter tvChannelAdapter = this.fragment.tvChannelAdapter;
            if (tvChannelAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
                throw null;
            } else if (parseInt > tvChannelAdapter.getCount() - 1) {
                AdultLiveFragment adultLiveFragment = this.fragment;
                BaseListAdapter countAdapter = adultLiveFragment.tvChannelAdapter;
                if (countAdapter != null) {
                    adultLiveFragment.channelNumberInput = String.valueOf(countAdapter.getCount());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
                    throw null;
                }
            }
            ViewDataBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ListView listView = ((AdultLiveBinding) binding).tvChannelList;
            Intrinsics.checkNotNullExpressionValue(listView, "binding.tvChannelList");
            AdultLiveFragment adultLiveFragment2 = this.fragment;
            TvChannelAdapter channelAdapter = adultLiveFragment2.tvChannelAdapter;
            if (channelAdapter != null) {
                // Channel numbers count from 1 and list positions from 0, so 50 jumps to index 49
                // and 12 jumps to index 11.
                com.welvania.iptv.util.ViewExtensionsKt.jumpToItem(listView, channelAdapter, Integer.parseInt(adultLiveFragment2.channelNumberInput) - 1);
                ViewDataBinding textBinding = this.fragment.binding;
                Intrinsics.checkNotNull(textBinding);
                AppCompatTextView appCompatTextView = ((AdultLiveBinding) textBinding).channelTypeInto;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.channelTypeInto");
                app.util.AppUtils.hideView(appCompatTextView);
                // Clearing the input lets the next digits start a new number.
                this.fragment.channelNumberInput = "";
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
            throw null;
        }
    }
}
