/*
 * Observer that reacts to each new LiveItem for the current channel. It rebuilds
 * fragment.channelGroups with one picked link per stream in quality-sorted order, picks the
 * current stream from the saved "channelQuality" preference and shows it in the info bar binding.
 * It then asks the fragment for EPG data of the current channel and up to ten neighbours on each
 * side in tvChannelAdapter. A null item is ignored, and an item whose streams are null leaves
 * channelGroups as it was.
 */
package app.tv.listeners;

import androidx.databinding.ViewDataBinding;

import app.client.core.adapter.BaseListAdapter;
import app.core.channel.ChannelLink;
import app.defaults.SharedPrefs;
import androidx.lifecycle.Observer;
import kotlinx.serialization.json.Json;
import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;

import com.welvania.iptv.api.models.contentlist.Live;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TvChannelsObserver implements Observer {
    public final TvFragment fragment;

    public TvChannelsObserver(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // e1.r.i0
    public final void onChanged(Object obj) {
        TvFragment fragment = this.fragment;
        // The cast assumes the observed LiveData holds LiveItem values; anything else throws
        // ClassCastException.
        LiveItem liveItem = (LiveItem) obj;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (liveItem != null) {
            if (liveItem.streams != null) {
                // Cleared only when streams exist, so the old group list survives an item whose
                // streams are null.
                fragment.channelGroups.clear();
                // size is the last index, not the count: three streams give 2, and an empty list
                // gives -1, which skips the loop.
                int size = liveItem.streams.sortLiveByQuality().size() - 1;
                if (size >= 0) {
                    int index = 0;
                    // Walks index 0..size inclusive: with size 2 it adds entries for 0, 1 and 2,
                    // then next becomes 3, which is greater than 2, and the loop breaks.
                    while (true) {
                        int next = index + 1;
                        ArrayList<ChannelLink> channelGroups = fragment.channelGroups;
                        Object live = liveItem.streams.sortLiveByQuality().get(index);
                        Intrinsics.checkNotNull(live);
                        String streamTitle = ((Live) live).getStreamTitle();
                        Intrinsics.checkNotNull(streamTitle);
                        Streams streams = liveItem.streams;
                        Intrinsics.checkNotNull(streams);
                        // Each entry is the link pickStream returns for that stream's title from
                        // the same Streams object, so channelGroups follows the sorted order.
                        channelGroups.add(AppUtils.pickStream(streamTitle, streams));
                        if (next > size) {
                            break;
                        }
                        index = next;
                    }
                }
            }
            // The preference holds a JSON-encoded string, decoded below with the shared Json
            // instance; "FHD" is the default when no quality was saved.
            String savedQuality = SharedPrefs.getPrefs(fragment.requireContext()).getString("channelQuality", "FHD");
            Json json = SharedPrefs.json;
            Intrinsics.checkNotNull(savedQuality);
            String quality = (String) AppUtils.jsonDecode(String.class, json, savedQuality);
            // Without streams the current stream and the info bar keep the old state.
            Streams streams2 = liveItem.streams;
            if (streams2 == null) return;
            // currentStream is assigned and bound to the info bar in one step, so both reflect the
            // same link.
            ChannelLink channelLink = fragment.currentStream = AppUtils.pickStream(quality, streams2);
            ViewDataBinding viewDataBinding = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            ((PlayerLayoutBinding) viewDataBinding).infoBarChannel.setChannelLink(channelLink);
            BaseListAdapter tvChannelAdapter = fragment.tvChannelAdapter;
            if (tvChannelAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
                throw null;
            }
            tvChannelAdapter.getItem(fragment.channelListPosition);
            int position = fragment.channelListPosition;
            // from and to may fall outside 0..count-1 here; the wrap checks below split such a
            // window into two ranges.
            int from = position - 10;
            int to = position + 10;
            BaseListAdapter tvChannelAdapter2 = fragment.tvChannelAdapter;
            if (tvChannelAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
                throw null;
            }
            int count = tvChannelAdapter2.getCount();
            // The current channel first, then up to ten channels on each side, wrapping around the ends of the list
            fragment.setEpgData(position, position);
            // Example with 50 channels at position 3: from is -7, so channels 43..49 are
            // requested, from becomes 0, and the calls below cover 0..2 and 4..13.
            if (from < 0) {
                fragment.setEpgData(count + from, count - 1);
                from = 0;
            }
            // Example with 50 channels at position 45: to is 55, so channels 0..5 are requested,
            // to becomes 49, and the calls below cover 35..44 and 46..49.
            if (to >= count) {
                fragment.setEpgData(0, to - count);
                to = count - 1;
            }
            fragment.setEpgData(from, position - 1);
            fragment.setEpgData(position + 1, to);
        }
    }
}
