/*
 * Applies a subtitle picked from the movie player's subtitle list. It remembers the playback
 * position in fragment.lastPosition and copies the chosen row's url into fragment.subtitleUrl. It
 * then collapses the list and its container and calls startPosition on the fragment.
 */
package app.ui.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import com.google.android.exoplayer2.Player;

import app.client.core.adapter.BaseListAdapter;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesSubtitleItemListener implements AdapterView.OnItemClickListener {
    public final ExoPlayerMoviesXCloudFragment fragment;

    public MoviesSubtitleItemListener(ExoPlayerMoviesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Player player = fragment.getBinding().playerView.getPlayer();
        // A missing player throws here, before any fragment state has changed.
        Intrinsics.checkNotNull(player);
        fragment.lastPosition = player.getCurrentPosition();
        BaseListAdapter baseListAdapter = fragment.listAdapter;
        // listAdapter is set by MoviesSubtitleClickListener when the list is opened; if it is
        // still null the click throws.
        if (baseListAdapter != null) {
            // The click position indexes the adapter's items directly, and each item is cast to
            // SubTitleListLocal.Subtitles; String.valueOf turns a null url into the text "null"
            // instead of failing.
            Object obj = baseListAdapter.items.get(i);
            Intrinsics.checkNotNull(obj);
            fragment.subtitleUrl = String.valueOf(((SubTitleListLocal.Subtitles) obj).url);
            AppUtils.collapseView(fragment.getSubtitleListView());
            AppUtils.collapseView(fragment.getListConstraintLayout());
            fragment.startPosition();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subtitleAdapter");
        throw null;
    }
}
