/*
 * Click handler for the movie player's subtitle button, created by MoviesSubtitleListObserver with
 * a copy of the view model's subtitle list. Each click builds a fresh SubtitleAdapter over that
 * list, stores it in fragment.listAdapter, binds it to the subtitle list view and shows the
 * container and list. MoviesSubtitleItemListener later reads the same listAdapter to resolve a
 * tapped row.
 */
package app.ui.player.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import app.ui.player.subtitle.SubtitleAdapter;

import app.util.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesSubtitleClickListener implements View.OnClickListener {
    public final ExoPlayerMoviesXCloudFragment fragment;
    /**
     * Snapshot copied by the observer into a new ArrayList, so later changes to the view model's
     * list do not reach this listener.
     */
    public final ArrayList subtitles;

    public MoviesSubtitleClickListener(ExoPlayerMoviesXCloudFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.subtitles = arrayList;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        ArrayList arrayList = this.subtitles;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$subtitles");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A new adapter per click replaces any earlier one, so the list always shows this
        // snapshot.
        SubtitleAdapter adapter = new SubtitleAdapter(requireContext, arrayList);
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        fragment.listAdapter = adapter;
        ListView subtitleListView = fragment.getSubtitleListView();
        SubtitleAdapter subtitleAdapter = fragment.listAdapter;
        // listAdapter was assigned just above; the null branch below throws an
        // UninitializedPropertyAccessException naming subtitleAdapter.
        if (subtitleAdapter != null) {
            subtitleListView.setAdapter(subtitleAdapter);
            AppUtils.showView(fragment.getListConstraintLayout());
            AppUtils.showView(fragment.getSubtitleListView());
            fragment.checkSubtitleButton(fragment.getSubtitleListView());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subtitleAdapter");
        throw null;
    }
}
