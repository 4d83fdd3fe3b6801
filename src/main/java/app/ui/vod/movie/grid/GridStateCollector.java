/*
 * Flow collector that casts each emitted value to Resource and posts it into the view model's
 * genreListResult, returning Unit. No value is filtered or transformed on the way.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GridStateCollector<T> implements FlowCollector {
    public final MoviesGridVM viewModel;

    public GridStateCollector(MoviesGridVM moviesGridVM) {
        this.viewModel = moviesGridVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        this.viewModel.genreListResult.postValue((Resource) obj);
        return Unit.INSTANCE;
    }
}
