/*
 * Click handler that MoviesSubtitleListObserver installs on the movie player's episode button. It
 * shows the list container and the episode list, then passes the episode list view to the
 * fragment's checkSubtitleButton.
 */
package app.ui.player.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class MoviesSubtitleButtonListener implements View.OnClickListener {
    public final ExoPlayerMoviesXCloudFragment fragment;

    public MoviesSubtitleButtonListener(ExoPlayerMoviesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.showView(fragment.getListConstraintLayout());
        AppUtils.showView(fragment.getEpisodeListView());
        fragment.checkSubtitleButton(fragment.getEpisodeListView());
    }
}
