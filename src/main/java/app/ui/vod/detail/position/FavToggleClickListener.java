/*
 * On click, inverts isFav on the fragment's movie item and calls addToFav with the value it had
 * before; for example, isFav true becomes false and addToFav receives true.
 */
package app.ui.vod.detail.position;

import android.view.View;

import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;


public final class FavToggleClickListener implements View.OnClickListener
{
    public final MovieDetailFragment fragment;

    public FavToggleClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment2 = this.fragment;
        // Flip the flag locally, then persist the change based on the previous state
        boolean wasFavorite = fragment2.getMovieItem().isFav;
        fragment2.getMovieItem().isFav = !fragment2.getMovieItem().isFav;
        fragment2.addToFav(wasFavorite);
    }
}
