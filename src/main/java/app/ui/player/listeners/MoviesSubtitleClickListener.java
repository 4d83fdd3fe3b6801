package app.ui.player.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment$checkSubtitleButton$2$1;

import e1.r.n;

import app.ui.player.subtitle.SubtitleAdapter;

import app.util.AppUtils;

import java.util.ArrayList;

import k1.j.b.h;

import l1.a.d2.s;

/**
 * Opens the movies subtitle picker over the list captured when this listener was built; each click
 * builds a fresh adapter over that same list.
 */
public final class MoviesSubtitleClickListener implements View.OnClickListener {
    public final ExoPlayerMoviesXCloudFragment fragment;
    public final ArrayList subtitles;

    public MoviesSubtitleClickListener(ExoPlayerMoviesXCloudFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.subtitles = arrayList;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        ArrayList arrayList = this.subtitles;
        h.e(fragment, "this$0");
        h.e(arrayList, "$subtitles");
        Context requireContext = fragment.v0();
        h.d(requireContext, "requireContext()");
        SubtitleAdapter adapter = new SubtitleAdapter(requireContext, arrayList);
        h.e(adapter, "<set-?>");
        // Stored on the fragment before use, because MoviesSubtitleItemListener looks up clicked
        // rows in fragment.listAdapter.
        fragment.listAdapter = adapter;
        ListView subtitleListView = fragment.getSubtitleListView();
        SubtitleAdapter subtitleAdapter = fragment.listAdapter;
        if (subtitleAdapter != null) {
            subtitleListView.setAdapter(subtitleAdapter);
            AppUtils.showView(fragment.getListConstraintLayout());
            AppUtils.showView(fragment.getSubtitleListView());
            // Launched on s.b only after the list container and subtitle list are visible.
            k1.n.r.a.e1.m.s1.a.T0(n.c(fragment), s.b, null, new ExoPlayerMoviesXCloudFragment$checkSubtitleButton$2$1(fragment, null), 2, null);
            return;
        }
        h.l("subtitleAdapter");
        throw null;
    }
}
