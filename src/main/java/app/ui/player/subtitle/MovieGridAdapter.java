/*
 * Fills a grid with movie cards: each row inflates the movie grid layout, and MovieViewHolder
 * binds its child views into a MovieGridItemBinding. On bind, the poster loads through Glide, and
 * the IMDb score, year and title are filled in. The click goes to a VodClickListener holding the
 * movie, and the card root gets a ZoomFocusListener for focus changes. updateMovies swaps the
 * whole list and redraws every row.
 */
package app.ui.player.subtitle;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.xcloudtv.zeentv.R;

import app.ui.binding.MovieGridItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MovieGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not final, because updateMovies replaces the whole list rather than changing it in place.
     */
    public List<VodListLocal.Vod> movies;

    public Function1<? super VodListLocal.Vod, Unit> onMovieClickListener;

    public MovieGridAdapter(List<VodListLocal.Vod> moviesAndTvShowsList) {
        this.movies = moviesAndTvShowsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_grid, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VodListLocal.Vod vod = this.movies.get(position);
        // Only MovieViewHolder rows are filled in; any other holder is left as it is.
        if (holder instanceof MovieViewHolder) {
            // Glide loads the poster from the movie's URL into the poster view, tied to the row's
            // context.
            RequestBuilder<Drawable> request = Glide.with(holder.itemView.getContext()).load(vod.imageUrl);
            MovieViewHolder movieHolder = (MovieViewHolder) holder;
            request.into(movieHolder.binding.ivMoviePoster);
            movieHolder.binding.tvMovieImdb.setText(vod.imdbScore);
            // The year goes through String.valueOf because TextView.setText(int) would read the
            // number as a string resource id, not as text.
            movieHolder.binding.tvMovieYear.setText(String.valueOf(vod.year));
            movieHolder.binding.tvMovieTitle.setText(vod.title);
            // The listener holds the movie itself, not the position, so a click gives the item
            // that was bound.
            holder.itemView.setOnClickListener(new VodClickListener(this, vod));
            // Set on the binding's root, which is the same view as itemView. It gets the position
            // and holder for the focus effect.
            movieHolder.binding.root.setOnFocusChangeListener(new ZoomFocusListener(this, position, holder));
        }
    }

    @Override
    public int getItemCount() {
        return this.movies.size();
    }

    /**
     * Keeps the given list itself, not a copy. notifyDataSetChanged then rebinds all rows, since
     * there is no per-item diff.
     */
    public final void updateMovies(List<VodListLocal.Vod> newList) {
        this.movies = newList;
        notifyDataSetChanged();
    }

    public final void setOnMovieClickListener(Function1<? super VodListLocal.Vod, Unit> listener) {
        this.onMovieClickListener = listener;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It fails at creation if the
     * layout lacks any view the binding needs.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieGridItemBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            // Tracks the id of the view being looked up, for the error message
            int i = R.id.barrier1;
            // Each lookup runs only if the one before it found its view. At the first missing view
            // the chain stops, and i still holds that view's id.
            Barrier barrier = (Barrier) itemView.findViewById(R.id.barrier1);
            if (barrier != null) {
                i = R.id.imdbIcon;
                ImageButton imdbIcon = (ImageButton) itemView.findViewById(R.id.imdbIcon);
                if (imdbIcon != null) {
                    i = R.id.iv_movie_poster;
                    ImageView ivMoviePoster = (ImageView) itemView.findViewById(R.id.iv_movie_poster);
                    if (ivMoviePoster != null) {
                        i = R.id.tv_movie_imdb;
                        TextView tvMovieImdb = (TextView) itemView.findViewById(R.id.tv_movie_imdb);
                        if (tvMovieImdb != null) {
                            i = R.id.tv_movie_title;
                            TextView tvMovieTitle = (TextView) itemView.findViewById(R.id.tv_movie_title);
                            if (tvMovieTitle != null) {
                                i = R.id.tv_movie_year;
                                TextView tvMovieYear = (TextView) itemView.findViewById(R.id.tv_movie_year);
                                if (tvMovieYear != null) {
                                    // Built only when all six views were found. The root is cast
                                    // to ConstraintLayout, so the layout's top view must be one.
                                    MovieGridItemBinding movieGridItemBinding = new MovieGridItemBinding((ConstraintLayout) itemView, barrier, imdbIcon, ivMoviePoster, tvMovieImdb, tvMovieTitle, tvMovieYear);
                                    this.binding = movieGridItemBinding;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns the id into a
            // readable name: if the title view is missing, i is R.id.tv_movie_title and the
            // message names tv_movie_title.
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
