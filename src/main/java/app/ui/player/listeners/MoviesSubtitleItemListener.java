package app.ui.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import f1.e.a.b.m2;

import app.client.core.adapter.BaseListAdapter;

import app.util.AppUtils;

import k1.j.b.h;

public final class MoviesSubtitleItemListener implements AdapterView.OnItemClickListener {
    public final ExoPlayerMoviesXCloudFragment fragment;

    public MoviesSubtitleItemListener(ExoPlayerMoviesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        h.e(fragment, "this$0");
        m2 player = fragment.getBinding().playerView.getPlayer();
        h.c(player);
        // Captured before startPosition() runs; the player view must hold a player here.
        fragment.lastPosition = player.S();
        BaseListAdapter baseListAdapter = fragment.listAdapter;
        if (baseListAdapter != null) {
            Object obj = baseListAdapter.items.get(i);
            h.c(obj);
            // Row i indexes the adapter set by MoviesSubtitleClickListener. A null url becomes the
            // string "null", not null.
            fragment.subtitleUrl = String.valueOf(((SubTitleListLocal.Subtitles) obj).url);
            AppUtils.collapseView(fragment.getSubtitleListView());
            AppUtils.collapseView(fragment.getListConstraintLayout());
            fragment.startPosition();
            return;
        }
        h.l("subtitleAdapter");
        throw null;
    }
}
