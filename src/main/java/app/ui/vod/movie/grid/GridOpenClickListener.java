/*
 * Click listener tied to one MoviesGridFragment that calls openYearDialog on every click, no
 * matter which view fired it.
 */
package app.ui.vod.movie.grid;

import android.view.View;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

public final class GridOpenClickListener implements View.OnClickListener {
    public final MoviesGridFragment fragment;

    public GridOpenClickListener(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoviesGridFragment fragment = this.fragment;
        int i = MoviesGridFragment.defaultIndex;
        fragment.openYearDialog();
    }
}
