/*
 * Opens the subtitle list when the subtitle button is clicked and gives it focus.
 * SubtitleItemClickListener hides the list after a choice, and the Back key in MovieKeyListener
 * collapses it and refocuses the subtitle button.
 */
package app.ui.vod.detail.position;

import android.view.View;
import android.widget.ListView;

import app.util.AppUtils;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleListClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public SubtitleListClickListener(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment movieDetailFragment = this.fragment;
        int defaultPosition = MovieDetailFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(movieDetailFragment, "this$0");
        ListView listView = movieDetailFragment.getBinding().vodSubtitleListview;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.vodSubtitleListview");
        AppUtils.showView(listView);
        movieDetailFragment.getBinding().vodSubtitleListview.requestFocus();
    }
}
