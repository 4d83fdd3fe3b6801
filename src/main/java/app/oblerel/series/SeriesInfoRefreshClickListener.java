package app.oblerel.series;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment$onViewCreated$5$1;

import k1.j.b.h;

/**
 * Each click launches a new job. Nothing here cancels or merges one that is already running.
 */
public final class SeriesInfoRefreshClickListener implements View.OnClickListener {
    public final ObleRelSeriesInfoFragment fragment;

    public SeriesInfoRefreshClickListener(final ObleRelSeriesInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final ObleRelSeriesInfoFragment f = fragment;
        final int default_index = ObleRelSeriesInfoFragment.DEFAULT_INDEX;
        h.e(f, "this$0");
        k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(f), null, null, new ObleRelSeriesInfoFragment$onViewCreated$5$1(f, null), 3, null);
    }
}
