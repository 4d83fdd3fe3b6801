/*
 * Opens the quality picker for the channel currently held in the fragment's live item, handing the
 * fragment that item's list of live streams.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.api.models.contentlist.Live;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.ui.view.tv.TvFragment;

import java.util.List;
import java.util.Objects;

public final class LiveListClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View v) {
        LiveItem currentItem = (LiveItem) fragment.liveItem.d();
        List<Live> currentLive = currentItem.streams.live;
        // requireNonNull throws a NullPointerException when the current item has no live stream
        // list, so the dialog is never opened with null.
        fragment.openQualityDialog(Objects.requireNonNull(currentLive));
    }

    public LiveListClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
