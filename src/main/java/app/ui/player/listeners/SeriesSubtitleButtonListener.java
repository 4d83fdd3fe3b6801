/*
 * Click handler that SeriesSubtitleCollector installs on the series player's episode button. It
 * shows the list container and the episode list. It then hands the fragment's checkSubtitleButton
 * block, built for this fragment, to a helper along with n.c(fragment) and s.b.
 */
package app.ui.player.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment$checkSubtitleButton$2$1;

import e1.r.n;

import k1.j.b.h;

import l1.a.d2.s;

import app.util.AppUtils;

public final class SeriesSubtitleButtonListener implements View.OnClickListener {
    public final ExoPlayerSeriesXCloudFragment fragment;

    public SeriesSubtitleButtonListener(ExoPlayerSeriesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayerSeriesXCloudFragment fragment = this.fragment;
        h.e(fragment, "this$0");
        AppUtils.showView(fragment.getListConstraintLayout());
        AppUtils.showView(fragment.getEpisodeListView());
        k1.n.r.a.e1.m.s1.a.T0(n.c(fragment), s.b, null, new ExoPlayerSeriesXCloudFragment$checkSubtitleButton$2$1(fragment, null), 2, null);
    }
}
