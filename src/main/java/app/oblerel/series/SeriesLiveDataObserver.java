package app.oblerel.series;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import e1.r.i0;

import k1.j.b.h;

/**
 * Any emission resets the selection to the first genre.
 */
public final class SeriesLiveDataObserver implements i0 {
    public final ObleRelSeriesFragment fragment;

    public SeriesLiveDataObserver(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final Object value) {
        final ObleRelSeriesFragment f = fragment;
        final Boolean changed = (Boolean) value;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        h.e(f, "this$0");
        // Before the genre adapter exists, emissions are ignored, so clickGenre(0) never runs on
        // an empty list.
        if (f.vodGenreAdapter != null) {
            f.clickGenre(0);
        }
    }
}
