package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;

import app.data.resource.Resource;

/**
 * Pushes every collected resource, whatever its status, unchanged into the view model's
 * resourceState.
 */
public final class SeriesEventForwarder<T> implements l1.a.c2.b {
    public final SeriesVM viewModel;

    public SeriesEventForwarder(SeriesVM seriesVM) {
        this.viewModel = seriesVM;
    }

    @Override // l1.a.c2.b
    public Object l(Object value, k1.h.c continuation) {
        Resource resource = (Resource) value;
        this.viewModel.resourceState.l(resource);
        return k1.e.a;
    }
}
