/*
 * Opens the source list when the source button is clicked and focuses it, so remote navigation
 * lands inside the list. SourceItemClickListener and the Back key in MovieKeyListener collapse it
 * again.
 */
package app.ui.vod.detail.position;

import android.view.View;
import android.widget.ListView;

import app.util.AppUtils;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SourceListClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public SourceListClickListener(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment movieDetailFragment = this.fragment;
        int defaultPosition = MovieDetailFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(movieDetailFragment, "this$0");
        ListView listView = movieDetailFragment.getBinding().vodSourceListview;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.vodSourceListview");
        AppUtils.showView(listView);
        movieDetailFragment.getBinding().vodSourceListview.requestFocus();
    }
}
