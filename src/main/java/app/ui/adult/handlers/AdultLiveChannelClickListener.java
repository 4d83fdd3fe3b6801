/*
 * Handles a click on an entry in AdultLiveFragment's live channel list. A click on a row other
 * than the selected one, or any click while initialScrollPending is set, plays that channel. It
 * records the index, repaints the adapter and updates the binding's channel and its 1-based
 * number. It then reads the saved quality, picks a stream link and hands it to the fragment's
 * player. A click on the row already selected instead hides the channel list, the vertical text,
 * the header and the activity's slide view, then moves focus to adultChannels. The adapter must be
 * set for any click, and deviceInfo, deviceRepository and tokenHeaderInterceptor must be set
 * before a channel can play, or UninitializedPropertyAccessException is thrown.
 */
package app.ui.adult.handlers;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.MainActivity;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.repository.DeviceRepository;
import com.welvania.iptv.ui.view.adult.AdultLiveFragment;
import com.tanasi.navigation.widget.NavigationSlideView;

import app.api.service.TokenHeaderInterceptor;
import app.defaults.SharedPrefs;
import app.device.DeviceInfo;
import app.list.adapter.TvChannelAdapter;
import app.player.media.PlayerMediaKt;
import app.ui.binding.AdultLiveBinding;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class AdultLiveChannelClickListener implements AdapterView.OnItemClickListener {
    public final AdultLiveFragment fragment;

    public AdultLiveChannelClickListener(AdultLiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position is the clicked row index; it indexes tvChannelAdapter.items directly and is also
     * the value later compared with selectedPosition.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AdultLiveFragment fragment = this.fragment;
        int staticInit = AdultLiveFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TvChannelAdapter tvChannelAdapter = fragment.tvChannelAdapter;
        // A missing adapter fails fast. A different row, or a pending initial scroll, takes the
        // play path, and a repeat click on the selected row takes the hide path.
        if (tvChannelAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
            throw null;
        } else if (tvChannelAdapter.selectedPosition != position || fragment.initialScrollPending) {
            // channelIndex changes first, so it is updated even when the channel turns out to have
            // no streams.
            fragment.channelIndex = position;
            LiveItem tvChannel = (LiveItem) tvChannelAdapter.items.get(position);
            TvChannelAdapter tvChannelAdapter2 = fragment.tvChannelAdapter;
            if (tvChannelAdapter2 != null) {
                // selectedPosition is set before notifyDataSetChanged so the redraw highlights the
                // new row; it is also what sends the next click on this same row down the hide
                // path.
                tvChannelAdapter2.selectedPosition = position;
                tvChannelAdapter2.notifyDataSetChanged();

                ViewDataBinding viewDataBinding = fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                ((AdultLiveBinding) viewDataBinding).setChannel(tvChannel);
                // The shown number is 1-based: position 0 displays as channel 1, position 9 as
                // channel 10.
                ViewDataBinding viewDataBinding2 = fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                ((AdultLiveBinding) viewDataBinding2).setChannelNumber(position + 1);

                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Quality falls back to FHD when nothing is stored under channelQuality; the
                // stored text is then decoded through SharedPrefs.json with the String serializer,
                // so it is read as a JSON string value.
                String savedQuality = SharedPrefs.getPrefs(requireContext).getString("channelQuality", "FHD");
                kotlinx.serialization.json.Json json = SharedPrefs.json;
                Intrinsics.checkNotNull(savedQuality);
                String quality = (String) json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), String.class), savedQuality);
                Streams streams = tvChannel.getStreams();
                // A channel without streams stops here, after the list and binding have already
                // changed, and the player keeps the old channel.
                if (streams == null) return;
                // Only the link of the stream chosen by pickStream for this quality is used.
                String streamUrl = app.util.AppUtils.pickStream(quality, streams).link;

                // setupPlayer(true) runs first, and getExoPlayer then supplies the player that
                // preparePlayer receives.
                fragment.setupPlayer(true);
                Context requireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                ExoPlayer exoPlayer = fragment.getExoPlayer();
                // Each of these three fragment fields must already be initialised; a null one
                // throws before preparePlayer is reached, so the new channel never starts.
                DeviceInfo deviceInfo = fragment.deviceInfo;
                if (deviceInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deviceInfo");
                    throw null;
                }
                DeviceRepository deviceRepository = fragment.deviceRepository;
                if (deviceRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deviceRepository");
                    throw null;
                }
                TokenHeaderInterceptor rAuthInterceptor = fragment.tokenHeaderInterceptor;
                if (rAuthInterceptor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rAuthInterceptor");
                    throw null;
                }
                // preparePlayer gets the chosen URL together with the device info, device
                // repository and token header interceptor taken from the fragment.
                PlayerMediaKt.preparePlayer(requireContext2, exoPlayer, streamUrl, deviceInfo, deviceRepository, rAuthInterceptor);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
                throw null;
            }
        } else {
            // Reached when the clicked row is already selected and no initial scroll is pending;
            // the list, the vertical label and the header root are hidden in that order.
            ViewDataBinding viewDataBinding3 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding3);
            app.util.AppUtils.hideView(((AdultLiveBinding) viewDataBinding3).tvChannelList);
            ViewDataBinding viewDataBinding4 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding4);
            app.util.AppUtils.hideView(((AdultLiveBinding) viewDataBinding4).adultVerticalText);
            ViewDataBinding viewDataBinding5 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding5);
            app.util.AppUtils.hideView(((AdultLiveBinding) viewDataBinding5).tvFragmentHeader.root);
            // The slide view comes from MainActivity; when it is null the method throws after the
            // three views above are already hidden.
            NavigationSlideView navigationSlideView = MainActivity.getSliderView();
            if (navigationSlideView != null) {
                app.util.AppUtils.hideView(navigationSlideView);
                // Focus moves to adultChannels only after every view is hidden, and the method
                // ends there.
                ViewDataBinding viewDataBinding6 = fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding6);
                ((AdultLiveBinding) viewDataBinding6).adultChannels.requestFocus();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sliderView");
            throw null;
        }
    }
}
