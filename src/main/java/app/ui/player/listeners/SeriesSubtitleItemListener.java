/*
 * Applies a subtitle chosen from the series player's subtitle list. It stores the playback
 * position in fragment.startPosition and writes the chosen row's url into fragment.videoUrl. It
 * then collapses the list and its container and calls prepareVideo.
 */
package app.ui.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class SeriesSubtitleItemListener implements AdapterView.OnItemClickListener {
    public final ExoPlayerSeriesXCloudFragment fragment;

    public SeriesSubtitleItemListener(ExoPlayerSeriesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ExoPlayerSeriesXCloudFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Player player = fragment.getBinding().playerView.getPlayer();
        // A missing player throws here, before any fragment state changes.
        Intrinsics.checkNotNull(player);
        fragment.startPosition = player.getCurrentPosition();
        // Rows index the adapter built by SeriesSubtitleClickListener, where row 0 is the OFF
        // entry with an empty url; String.valueOf gives "null" for a null url.
        Object obj = fragment.getSubtitleAdapter().items.get(i);
        Intrinsics.checkNotNull(obj);
        fragment.videoUrl = String.valueOf(((SubTitleListLocal.Subtitles) obj).url);
        AppUtils.collapseView(fragment.getSubtitleListView());
        AppUtils.collapseView(fragment.getListConstraintLayout());
        fragment.prepareVideo();
    }
}
