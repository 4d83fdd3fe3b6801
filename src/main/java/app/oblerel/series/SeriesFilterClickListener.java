/*
 * Click handler that forwards any click to the series fragment's openYearList, ignoring which view
 * was clicked.
 */
package app.oblerel.series;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesFilterClickListener implements View.OnClickListener {
    public final ObleRelSeriesFragment fragment;

    public SeriesFilterClickListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        final ObleRelSeriesFragment f = fragment;
        final int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        // Throws if the listener was built with a null fragment, before openYearList runs.
        Intrinsics.checkNotNullParameter(f, "this$0");
        f.openYearList();
    }
}
