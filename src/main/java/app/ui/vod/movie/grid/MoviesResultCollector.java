/*
 * Forwards every Resource it collects, whatever its status, to the view model's yearListResult.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MoviesResultCollector<T> implements FlowCollector {
    public final MoviesGridVM viewModel;

    public MoviesResultCollector(MoviesGridVM moviesGridVM) {
        this.viewModel = moviesGridVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // postValue works from any thread. Observers get the value later on the main thread, and
        // only the last of several quick posts arrives.
        this.viewModel.yearListResult.postValue((Resource) obj);
        return Unit.INSTANCE;
    }
}
