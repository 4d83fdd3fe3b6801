/*
 * Mirrors whether the watched view holds focus in the fragment's genreListFocused flag. It hides
 * the genre ListView as soon as focus is lost. Gaining focus only updates the flag and leaves the
 * list's visibility as it was.
 */
package app.ui.vod.movie.grid;

import android.view.View;
import android.widget.ListView;

import app.ui.binding.CineflixListBinding;
import app.util.AppUtils;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

public final class GridFocusChangeListener implements View.OnFocusChangeListener {
    public final MoviesGridFragment fragment;

    public GridFocusChangeListener(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MoviesGridFragment fragment = this.fragment;
        int i = MoviesGridFragment.defaultIndex;
        fragment.genreListFocused = hasFocus;
        if (!hasFocus) {
            ListView listView = ((CineflixListBinding) fragment.binding).listView;
            AppUtils.hide(listView);
        }
    }
}
