/*
 * Click listener tied to one MoviesGridFragment that calls toggleFavorite on each click; the
 * clicked view is not inspected.
 */
package app.ui.vod.movie.grid;

import android.view.View;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

public final class GridSecondaryClickListener implements View.OnClickListener {
    public final MoviesGridFragment fragment;

    public GridSecondaryClickListener(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoviesGridFragment fragment = this.fragment;
        int i = MoviesGridFragment.defaultIndex;
        fragment.toggleFavorite();
    }
}
