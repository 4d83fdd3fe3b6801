package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of item_movie_grid (one poster cell of MovieGridAdapter), looked up by the holder.
 */
public final class MovieGridItemBinding {
    public final ConstraintLayout root;
    public final Barrier barrier1;
    public final ImageButton imdbIcon;
    public final ImageView ivMoviePoster;
    public final TextView tvMovieImdb;
    public final TextView tvMovieTitle;
    public final TextView tvMovieYear;
    /** The title, under the name the focus listener reads (it scrolls while focused). */
    public final TextView title;

    public MovieGridItemBinding(ConstraintLayout root, Barrier barrier1, ImageButton imdbIcon, ImageView ivMoviePoster,
                                TextView tvMovieImdb, TextView tvMovieTitle, TextView tvMovieYear) {
        this.root = root;
        this.barrier1 = barrier1;
        this.imdbIcon = imdbIcon;
        this.ivMoviePoster = ivMoviePoster;
        this.tvMovieImdb = tvMovieImdb;
        this.tvMovieTitle = tvMovieTitle;
        this.tvMovieYear = tvMovieYear;
        this.title = tvMovieTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
