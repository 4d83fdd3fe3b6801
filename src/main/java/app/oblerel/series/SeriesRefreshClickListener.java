/*
 * Click handler that opens the series fragment's search on any click.
 */
package app.oblerel.series;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesRefreshClickListener implements View.OnClickListener {
    public final ObleRelSeriesFragment fragment;

    public SeriesRefreshClickListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View f) {
        final ObleRelSeriesFragment data = fragment;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        // Throws if the listener was given a null fragment, before openSearch runs.
        Intrinsics.checkNotNullParameter(data, "this$0");
        data.openSearch();
    }
}
