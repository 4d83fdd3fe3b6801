package app.oblerel.vod.callbacks;

import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel;

import java.util.List;

/**
 * Collector that posts each collected list into the ViewModel state.
 */
public final class VodFilmsCollector<T> implements l1.a.c2.b {
    /**
     * ViewModel that receives the collected lists.
     */
    public final VodVm4ObleRel films;

    /**
     * Creates a collector backed by the provided ViewModel.
     *
     * @param films ViewModel to update
     */
    public VodFilmsCollector(final VodVm4ObleRel films) {
        super();
        this.films = films;
    }

    /**
     * Stores the collected list in the ViewModel live data.
     *
     * @param value collected list
     * @param continuation coroutine continuation
     * @return completed result
     */
    @Override
    public Object l(Object value, final k1.h.c continuation) {
        // The value is cast to List without a check, so a non-list emission throws
        // ClassCastException here.
        List list = (List) value;
        // Each emission replaces the whole favIdsLiveData value; lists are not merged.
        this.films.favIdsLiveData.l(list);
        return k1.e.a;
    }
}
