/*
 * Focus listener for the movie grid screen that keeps its fragment and, on any focus change, runs
 * only the non-null check on that fragment and takes no other action.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GridFocusListener implements android.view.View.OnFocusChangeListener {
    public final MoviesGridFragment fragment;

    public GridFocusListener(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(android.view.View view, boolean z) {
        MoviesGridFragment fragment = this.fragment;
        int defaultIndex = MoviesGridFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
    }
}
