/*
 * Click handler that opens the quality dialog with the live stream list of the LiveItem currently
 * held in fragment.liveItemLiveData.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.api.models.contentlist.Live;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TvStreamsClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public TvStreamsClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The LiveData value, its streams and the live list must all be non-null; a missing one
        // throws NullPointerException and no dialog opens.
        Object value = fragment.liveItemLiveData.getValue();
        Intrinsics.checkNotNull(value);
        Streams streams = ((LiveItem) value).streams;
        Intrinsics.checkNotNull(streams);
        // getLive() is passed on as returned, unlike TvChannelsObserver, which works on
        // sortLiveByQuality().
        List<Live> list = streams.getLive();
        Intrinsics.checkNotNull(list);
        fragment.openQualityDialog(list);
    }
}
