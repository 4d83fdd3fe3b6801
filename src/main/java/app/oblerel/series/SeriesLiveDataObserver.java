/*
 * LiveData observer that reselects the first genre in the series fragment whenever a value
 * arrives, but only once the fragment's genre adapter exists.
 */
package app.oblerel.series;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesLiveDataObserver implements Observer<Object> {
    public final ObleRelSeriesFragment fragment;

    public SeriesLiveDataObserver(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final ObleRelSeriesFragment f = fragment;
        final Boolean changed = (Boolean) value;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(f, "this$0");
        // While the adapter is still null, a change is dropped rather than queued.
        if (f.vodGenreAdapter != null) {
            f.clickGenre(0);
        }
    }
}
