package app.ui.vod.xcloud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.xcloudtv.zeentv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The poster grid of xcloud entries (show more, kids, my list, search): poster, rating, year and
 * title per cell; a click hands the entry to the listener, focus zooms the card. Written after
 * app.ui.player.subtitle.MovieGridAdapter (left out: its click/focus listeners and item binding
 * are missing under the names it calls, in the player package).
 */
public final class MovieGridAdapter extends RecyclerView.Adapter<MovieGridAdapter.MovieViewHolder> {
    public List<VodListLocal.Vod> movies;

    public Function1<? super VodListLocal.Vod, Unit> onMovieClickListener;

    public MovieGridAdapter(List<VodListLocal.Vod> moviesAndTvShowsList) {
        this.movies = moviesAndTvShowsList;
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        VodListLocal.Vod vod = this.movies.get(position);
        Glide.with(holder.itemView.getContext()).load(vod.imageUrl).into(holder.poster);
        holder.rating.setText(vod.imdbScore);
        holder.year.setText(String.valueOf(vod.year));
        holder.title.setText(vod.title);
        holder.itemView.setOnClickListener(view -> {
            if (onMovieClickListener != null) onMovieClickListener.invoke(vod);
        });
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            holder.title.setSelected(hasFocus);
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), hasFocus ? R.anim.zoom_in : R.anim.zoom_out);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        });
    }

    @Override
    public int getItemCount() {
        return this.movies.size();
    }

    /** Swaps the whole list and rebinds every cell. */
    public final void updateMovies(List<VodListLocal.Vod> newList) {
        this.movies = newList;
        notifyDataSetChanged();
    }

    public final void setOnMovieClickListener(Function1<? super VodListLocal.Vod, Unit> listener) {
        this.onMovieClickListener = listener;
    }

    public static final class MovieViewHolder extends RecyclerView.ViewHolder {
        final ImageView poster;
        final TextView title;
        final TextView year;
        final TextView rating;

        MovieViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_movie_poster);
            title = itemView.findViewById(R.id.tv_movie_title);
            year = itemView.findViewById(R.id.tv_movie_year);
            rating = itemView.findViewById(R.id.tv_movie_imdb);
        }
    }
}
