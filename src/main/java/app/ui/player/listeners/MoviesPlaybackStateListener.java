/*
 * Reacts to the movie player controller's visibility changes by hiding the list container and
 * collapsing the subtitle list.
 */
package app.ui.player.listeners;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import com.google.android.exoplayer2.ui.PlayerControlView;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesPlaybackStateListener implements PlayerControlView.VisibilityListener {
    public final ExoPlayerMoviesXCloudFragment fragment;

    public MoviesPlaybackStateListener(ExoPlayerMoviesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChange(int i) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 8 is View.GONE and 0 is View.VISIBLE; both take identical steps, so the lists close
        // whenever the controller appears or disappears.
        if (i == 8) {
            AppUtils.hideView(fragment.getListConstraintLayout());
            AppUtils.collapseView(fragment.getSubtitleListView());
        }
        if (i == 0) {
            AppUtils.hideView(fragment.getListConstraintLayout());
            AppUtils.collapseView(fragment.getSubtitleListView());
        }
    }
}
