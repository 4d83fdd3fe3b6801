package app.vod.player.vlc.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.player.subtitle.SubtitleAdapter;
import app.util.AppUtils;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;
import com.welvania.iptv.ui.view.vod.player.vlc.VodVlcPlayerFragment;
import com.welvania.iptv.ui.view.vod.player.vlc.VodVlcPlayerFragment$initSubtitles$1$1;

import e1.r.n;
import e1.r.u;

import k1.j.b.h;

import l1.a.d2.s;

import java.util.ArrayList;

/**
 * Opens the subtitle list. Each click builds a new adapter from the fragment's current subtitles,
 * so the list shows whatever the last successful load stored.
 */
public final class SubtitleButtonListener implements View.OnClickListener {
    public final VodVlcPlayerFragment fragment;

    public SubtitleButtonListener(VodVlcPlayerFragment vodVlcPlayerFragment) {
        this.fragment = vodVlcPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        VodVlcPlayerFragment fragment = this.fragment;
        int i = VodVlcPlayerFragment.INITIAL_POSITION;
        h.e(fragment, "this$0");
        ConstraintLayout constraintLayout = fragment.listConstraintLayout;
        // With no listConstraintLayout, nothing is shown and the method ends in an exception.
        if (constraintLayout != null) {
            AppUtils.showView(constraintLayout);
            AppUtils.showView(fragment.getSubtitleListView());
            Context requireContext = fragment.v0();
            h.d(requireContext, "requireContext()");

            ArrayList<SubTitleListLocal.Subtitles> subtitles = fragment.subtitles;
            SubtitleAdapter subtitleAdapter = new SubtitleAdapter(requireContext, subtitles);

            h.e(subtitleAdapter, "<set-?>");
            // The adapter is stored on the fragment before it is read back for the list view.
            fragment.subtitleAdapter = subtitleAdapter;
            ListView subtitleListView = fragment.getSubtitleListView();
            SubtitleAdapter subtitleAdapter2 = fragment.subtitleAdapter;
            if (subtitleAdapter2 == null) {
                h.l("subtitleAdapter");
                throw null;
            }
            subtitleListView.setAdapter(subtitleAdapter2);

            u lifecycleScope = n.c(fragment);
            // Starts the fragment's initSubtitles work once the list is in place.
            k1.n.r.a.e1.m.s1.a.T0(lifecycleScope, s.b, null, new VodVlcPlayerFragment$initSubtitles$1$1(fragment, null), 2, null);
            return;
        }
        h.l("listConstraintLayout");
        throw null;
    }
}
