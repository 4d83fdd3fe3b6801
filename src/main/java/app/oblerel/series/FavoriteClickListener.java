package app.oblerel.series;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment$addToFav$1;

import k1.j.b.h;

/**
 * Toggles favourite state based on the value read at click time.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final ObleRelSeriesInfoFragment fragment;

    public FavoriteClickListener(final ObleRelSeriesInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final ObleRelSeriesInfoFragment f = fragment;
        int default_index = ObleRelSeriesInfoFragment.DEFAULT_INDEX;
        h.e(f, "this$0");
        // isFav is read now and passed in as a fixed value, so a change made while the job runs
        // does not reach it.
        final boolean isFav = f.getSeriesItem().isFav;
        k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(f), null, null, new ObleRelSeriesInfoFragment$addToFav$1(isFav, f, null), 3, null);
    }
}
