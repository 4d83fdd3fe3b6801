/*
 * Collects movie detail Resources: a success is stored in the view model's movieDetailResult, an
 * error is logged at debug level with its throwable as text, and other statuses are dropped.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class MoviesStatusCollector<T> implements FlowCollector {
    public final MoviesGridVM viewModel;

    public MoviesStatusCollector(MoviesGridVM moviesGridVM) {
        this.viewModel = moviesGridVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        Status status = Status.SUCCESS;
        Status status2 = resource.status;
        if (status2 == status) {
            // setValue requires the main thread, so this collection must run there.
            this.viewModel.movieDetailResult.setValue(resource);
        } else if (status2 == Status.ERROR && Timber.treeCount() > 0) {
            Timber.d((Throwable) null, String.valueOf(resource.throwable));
        }
        return Unit.INSTANCE;
    }
}
