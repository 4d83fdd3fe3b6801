package app.ui.player.listeners;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import f1.e.a.b.x3.l0;

import app.util.AppUtils;

import k1.j.b.h;

public final class MoviesPlaybackStateListener implements l0.a {
    public final ExoPlayerMoviesXCloudFragment fragment;

    public MoviesPlaybackStateListener(ExoPlayerMoviesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(int i) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        h.e(fragment, "this$0");
        // Values 8 and 0 get the same handling: hide the list container and collapse the subtitle
        // list. Any other value changes nothing.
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
