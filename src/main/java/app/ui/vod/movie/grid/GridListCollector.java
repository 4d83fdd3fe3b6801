/*
 * Flow collector that casts each emitted value to List, posts it into the view model's favVodIds
 * and returns Unit. It keeps no state of its own between emissions.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GridListCollector<T> implements FlowCollector {
    public final MoviesGridVM viewModel;

    public GridListCollector(MoviesGridVM moviesGridVM) {
        this.viewModel = moviesGridVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        this.viewModel.favVodIds.postValue((List) obj);
        return Unit.INSTANCE;
    }
}
