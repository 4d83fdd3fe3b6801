/*
 * Collects movie page Resources for MoviesGridVM. On success, it marks each movie as a favourite
 * when its id appears in the view model's favVodIds, may add the page to the view model's
 * movieList, and publishes that list, the page number and the total count through the view model's
 * live values. Errors are logged and any other status is ignored.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import app.data.resource.Resource;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class MoviesListCollector<T> implements FlowCollector {
    public final MoviesGridVM viewModel;

    public MoviesListCollector(MoviesGridVM moviesGridVM) {
        this.viewModel = moviesGridVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        Status status = Status.SUCCESS;
        Status status2 = resource.status;
        if (status2 == status) {
            MovieList movieList = (MovieList) resource.data;
            List<MovieList.Data> list = movieList == null ? null : movieList.data;
            // A success with null data or a null movie list makes checkNotNull throw, and so does
            // a movie with a null id or an unset favVodIds value.
            Intrinsics.checkNotNull(list);
            for (MovieList.Data data : list) {
                Integer movieId = data.id;
                Intrinsics.checkNotNull(movieId);
                long intValue = movieId.intValue();
                Object favIds = this.viewModel.favVodIds.getValue();
                Intrinsics.checkNotNull(favIds);
                // Mark the movie as favourite when its id is in the favourites list
                boolean isFav = false;
                // A linear scan compares the ids as long values, so Integer and Long ids both
                // match: with favourites [12, 40], id 40 gives isFav true and id 41 gives false.
                Iterator iterator = ((List) favIds).iterator();
                while (iterator.hasNext()) {
                    if (intValue == ((Number) iterator.next()).longValue()) {
                        isFav = true;
                        break;
                    }
                }
                data.isFav = isFav;
            }
            if (this.viewModel.movieList.isEmpty() || this.viewModel.movieList.size() > 15) {
                this.viewModel.movieList.addAll(list);
            }
            MoviesGridVM moviesGridVM = this.viewModel;
            // setValue must run on the main thread, so this collector has to be collected there.
            // Observers receive the view model's movieList object, not the single page.
            moviesGridVM.movieListData.setValue(moviesGridVM.movieList);
            this.viewModel.pageNumber.setValue(((MovieList) resource.data).page);
            this.viewModel.totalCount.setValue(((MovieList) resource.data).total);
        } else if (status2 == Status.ERROR) {
            Timber.e(resource.throwable);
        }
        return Unit.INSTANCE;
    }
}
