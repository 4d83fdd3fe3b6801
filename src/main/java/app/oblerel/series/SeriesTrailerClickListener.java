/*
 * Click handler on the series info screen. It fills the captured bundle for trailer playback from
 * the start, with the detail's trailer URL under currentUrl, and navigates to the player with that
 * bundle as its arguments.
 */
package app.oblerel.series;

import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment;
import com.xcloudtv.zeentv.R;

import k1.j.b.h;

public final class SeriesTrailerClickListener implements View.OnClickListener {
    /**
     * Bundle captured at construction; its existing entries are kept, and the trailer keys are
     * added or overwritten on each click.
     */
    public final Bundle bundle;
    public final ObleRelSeriesInfoFragment fragment;

    public SeriesTrailerClickListener(final Bundle bundle, final ObleRelSeriesInfoFragment fragment) {
        this.bundle = bundle;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        final Bundle postQueries = this.bundle;
        final ObleRelSeriesInfoFragment f = fragment;
        int default_index = ObleRelSeriesInfoFragment.DEFAULT_INDEX;
        h.e(postQueries, "$bundle");
        h.e(f, "this$0");
        h.c(null);
        final SeriesDetailsLocal.Detail detail = ((SeriesDetailsLocal) null).detail;

        // currentUrl is stored as null when there is no detail.
        postQueries.putString("currentUrl", detail != null ? detail.trailerUrl : null);
        postQueries.putBoolean("isTrailer", true);
        // Both flags go into the same bundle instance that becomes the navigation arguments, so
        // the player receives them together with the URL.
        postQueries.putBoolean("playFromScratch", true);
        AppUtils.navigateTo(f, R.id.action_XCloudTvSeriesInfoFragment_to_seriesExoPlayer4XCloudTVFragment, postQueries, null, null, 12);
    }
}
