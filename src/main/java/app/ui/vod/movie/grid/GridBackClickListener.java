/*
 * Click listener for one MoviesGridFragment that opens the fragment's language dialog on any
 * click; the clicked view itself is never inspected.
 */
package app.ui.vod.movie.grid;

import android.view.View;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

public final class GridBackClickListener implements View.OnClickListener {
    public final MoviesGridFragment fragment;

    public GridBackClickListener(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoviesGridFragment fragment = this.fragment;
        int i = MoviesGridFragment.defaultIndex;
        fragment.openLanguageDialog();
    }
}
