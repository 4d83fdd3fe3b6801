/*
 * Click handler for the series player's subtitle button, created by SeriesSubtitleCollector with
 * the fetched subtitle list whose first entry is OFF. Each click builds a new SubtitleAdapter over
 * that list, stores it as fragment.subtitleAdapter, binds it to the subtitle list view, and shows
 * the container and list. It then passes a checkSubtitleButton block to the same helper the
 * episode button uses.
 */
package app.ui.player.listeners;

import android.content.Context;
import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment$checkSubtitleButton$3$1;

import e1.r.n;

import app.ui.player.subtitle.SubtitleAdapter;

import app.util.AppUtils;

import java.util.ArrayList;

import k1.j.b.h;

import l1.a.d2.s;

public final class SeriesSubtitleClickListener implements View.OnClickListener {
    public final ExoPlayerSeriesXCloudFragment fragment;
    /**
     * The same list object the collector changed, so the OFF entry sits at index 0 and row
     * positions in SeriesSubtitleItemListener line up with it.
     */
    public final ArrayList subtitles;

    public SeriesSubtitleClickListener(ExoPlayerSeriesXCloudFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.subtitles = arrayList;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayerSeriesXCloudFragment fragment = this.fragment;
        ArrayList arrayList = this.subtitles;
        h.e(fragment, "this$0");
        h.e(arrayList, "$subtitles");
        Context requireContext = fragment.v0();
        h.d(requireContext, "requireContext()");
        SubtitleAdapter adapter = new SubtitleAdapter(requireContext, arrayList);
        h.e(adapter, "<set-?>");
        // SeriesSubtitleItemListener reads this adapter to resolve a tapped row, so the list must
        // be opened through this click before a row can be picked.
        fragment.subtitleAdapter = adapter;
        fragment.getSubtitleListView().setAdapter(fragment.getSubtitleAdapter());
        AppUtils.showView(fragment.getListConstraintLayout());
        AppUtils.showView(fragment.getSubtitleListView());
        k1.n.r.a.e1.m.s1.a.T0(n.c(fragment), s.b, null, new ExoPlayerSeriesXCloudFragment$checkSubtitleButton$3$1(fragment, null), 2, null);
    }
}
