/*
 * Callback from the series player view that hides the list container and collapses the subtitle
 * list when it receives 8 or 0.
 */
package app.ui.player.listeners;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment;

import f1.e.a.b.x3.l0;

import k1.j.b.h;

import app.util.AppUtils;

public final class SeriesPlaybackStateListener implements l0.a {
    public final ExoPlayerSeriesXCloudFragment fragment;

    public SeriesPlaybackStateListener(ExoPlayerSeriesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(int i) {
        ExoPlayerSeriesXCloudFragment fragment = this.fragment;
        h.e(fragment, "this$0");
        // Both values take identical steps, and any other value leaves the views unchanged.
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
