/*
 * Handles taps in the genre list of the movie grid screen, passing the tapped index to the
 * fragment's clickGenre after possibly stopping the movie request that is still running.
 */
package app.ui.vod.movie.grid;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.CineflixListBinding;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import kotlin.jvm.internal.Intrinsics;

public final class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final MoviesGridFragment fragment;

    public GridItemClickListener(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        MoviesGridFragment fragment = this.fragment;
        int defaultIndex = MoviesGridFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only a tap made while selectedGenrePosition is 1 and the progress view is visible
        // reaches the stop check. Every tap, these included, then goes on to clickGenre.
        if (fragment.selectedGenrePosition == 1) {
            ViewDataBinding viewDataBinding = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            LinearLayout linearLayout = ((CineflixListBinding) viewDataBinding).progress;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.progress");
            // Cancel the running movie request while it is still loading
            if (linearLayout.getVisibility() == 0) {
                MoviesGridVM viewModel = fragment.getViewModel();
                if (viewModel.movieListJob.a()) {
                    viewModel.movieListJob.g(null);
                }
            }
        }
        // This runs after the stop call, so the old request is ended before the new genre is
        // handled.
        fragment.clickGenre(i);
    }
}
