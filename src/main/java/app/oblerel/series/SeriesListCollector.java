package app.oblerel.series;

import com.welvania.iptv.ui.view.myfilmsvod.series.SeriesVm4ObleRel;

import java.util.List;

/**
 * Forwards every emitted value to the series view-model.
 */
public final class SeriesListCollector<T> implements l1.a.c2.b {
    public final SeriesVm4ObleRel seriesVm;

    public SeriesListCollector(final SeriesVm4ObleRel seriesVm) {
        this.seriesVm = seriesVm;
    }

    @Override
    public Object l(final Object value, final k1.h.c continuation) {
        // A value that is not a List fails this cast.
        final List list = (List) value;
        this.seriesVm.seriesList.l(list);
        return k1.e.a;
    }
}
