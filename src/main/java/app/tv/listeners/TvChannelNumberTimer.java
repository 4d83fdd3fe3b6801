/*
 * Commits a typed channel number once its countdown ends, jumping the channel list to that channel
 * and clearing the typed digits.
 */
package app.tv.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.client.core.adapter.BaseListAdapter;
import app.list.adapter.TvChannelAdapter;
import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;

public final class TvChannelNumberTimer extends CountDownTimer {
    public final TvFragment fragment;

    @Override
    public void onFinish() {
        if (fragment.channelNumberInput.length() > 0) {
            // Example with 50 channels: input "75" is replaced by "50" and the jump goes to index
            // 49, while input "3" jumps to index 2.
            int channelNumber = Integer.parseInt(fragment.channelNumberInput);
            BaseListAdapter channelAdapter = fragment.tvChannelAdapter;
            // a number past the end jumps to the last channel
            if (channelNumber > channelAdapter.getCount() - 1) {
                BaseListAdapter channels = fragment.tvChannelAdapter;
                fragment.channelNumberInput = String.valueOf(channels.getCount());
            }
            ListView channelList = ((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvChannelList;
            TvChannelAdapter adapter = fragment.tvChannelAdapter;
            AppUtils.onJumpCountV2(channelList, adapter, Integer.parseInt(fragment.channelNumberInput) - 1);
            AppCompatTextView channelTypeInto = ((PlayerLayoutBinding) fragment.binding).channelTypeInto;
            AppUtils.gone(channelTypeInto);
            // The input is cleared after the jump, so the next digit starts a new number.
            fragment.channelNumberInput = "";
            View channelListView = ((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvChannelList;
            // The channel menu reopens if the list is already showing or on the first load;
            // otherwise only the info bar appears.
            if (channelListView.getVisibility() == View.VISIBLE || fragment.firstLoad) {
                fragment.openChannelListMenu();
            } else {
                fragment.showInfoBar(null);
            }
        }
    }

    public TvChannelNumberTimer(TvFragment fragment) {
        // The timer runs for 3000 ms with 100 ms ticks, but onTick does nothing, so only onFinish
        // acts, three seconds after start.
        super(3000L, 100L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {}
}
