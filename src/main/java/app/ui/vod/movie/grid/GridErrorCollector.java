/*
 * Flow collector that casts each emitted value to Resource and posts it into the view model's
 * languageListResult, then returns Unit. A value of another type fails the cast with
 * ClassCastException.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GridErrorCollector<T> implements FlowCollector {
    public final MoviesGridVM viewModel;

    public GridErrorCollector(MoviesGridVM moviesGridVM) {
        this.viewModel = moviesGridVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        this.viewModel.languageListResult.postValue((Resource) obj);
        return Unit.INSTANCE;
    }
}
