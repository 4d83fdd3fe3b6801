/*
 * Click handler that toggles the favourite state through the series fragment's toggleFavorite,
 * whichever view was clicked.
 */
package app.oblerel.series;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesGenresClickListener implements View.OnClickListener {
    public final ObleRelSeriesFragment fragment;

    public SeriesGenresClickListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final ObleRelSeriesFragment f = fragment;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        // Throws if the listener was constructed without a fragment.
        Intrinsics.checkNotNullParameter(f, "this$0");
        f.toggleFavorite();
    }
}
