/*
 * Binds the movie metadata resource to the detail fragment. Ordinal 0 fills the binding with the
 * content, poster URL, rating and joined genres, then reveals the info container and collapses the
 * progress view. Ordinal 1 logs the message and falls back to the fragment's own showMovieInfo,
 * and any other ordinal is ignored.
 */
package app.ui.vod.detail.position;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.tmdb.repository.Resource;
import app.util.AppUtils;
import com.melvetia.tmdb.MovieContent;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;
import kotlin.jvm.internal.Intrinsics;

import java.io.PrintStream;

public final class MovieContentObserver implements Observer {
    public final MovieDetailFragment fragment;

    public MovieContentObserver(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailFragment movieDetailFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultPosition = MovieDetailFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(movieDetailFragment, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (timber.log.Timber.treeCount() > 0) {
                    timber.log.Timber.i((Throwable) null, resource.message);
                }
                movieDetailFragment.showMovieInfo();
            }
        } else {
            // The movie binding is cleared before the fetched content is set.
            movieDetailFragment.getBinding().setMovie(null);
            movieDetailFragment.getBinding().setMovieContent((MovieContent) resource.data);
            MovieContent movieContent = (MovieContent) resource.data;
            // posterPath is appended to the fixed TMDB image prefix, so a posterPath of "/abc.jpg"
            // gives a URL ending in "bestv2/abc.jpg".
            String posterUrl = Intrinsics.stringPlus("https://image.tmdb.org/t/p/w370_and_h556_bestv2/", movieContent == null ? null : movieContent.posterPath);
            // The rating comes from the fragment's movie item, not from the fetched content.
            movieDetailFragment.getBinding().setRating(movieDetailFragment.getMovieItem().rating);
            movieDetailFragment.getBinding().setPosterUrl(posterUrl);
            Object data = resource.data;
            // Unlike the null-tolerant lines above, this throws if the resource carries no data.
            Intrinsics.checkNotNull(data);
            // Genre names are joined with ", " and no limit, so Drama and Crime give "Drama,
            // Crime".
            String genres = kotlin.collections.CollectionsKt.joinToString(((MovieContent) data).genres, ", ", "", "", -1, "...", genre -> String.valueOf(genre.name));
            movieDetailFragment.getBinding().setGenres(genres);
            ConstraintLayout constraintLayout = movieDetailFragment.getBinding().vodInfoContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.vodInfoContainer");
            AppUtils.showView(constraintLayout);
            PrintStream printStream = System.out;
            printStream.println((Object) genres);
            // The progress view is collapsed only after the content is in place.
            LinearLayout linearLayout = movieDetailFragment.getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.progress");
            AppUtils.collapseView(linearLayout);
        }
    }
}
