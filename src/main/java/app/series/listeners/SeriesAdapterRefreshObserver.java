/*
 * Redraws the series fragment's adapter when an observed Boolean LiveData turns false, but only
 * once that adapter exists.
 */
package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesAdapterRefreshObserver implements Observer {
    public final SeriesFragment fragment;

    public SeriesAdapterRefreshObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The raw field is checked before the getter, so getSeriesAdapter is reached only after
        // the adapter is set; a true value leaves the grid as it is.
        if (this.fragment.seriesAdapter != null && !value) {
            this.fragment.getSeriesAdapter().notifyDataSetChanged();
        }
    }
}
