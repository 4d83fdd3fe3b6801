/*
 * Grid item click listener that looks up the clicked series by position. It then navigates to the
 * series info screen with that item and its position in a bundle.
 */
package app.series.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.cineflix.series.Data;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;
import com.xcloudtv.zeentv.R;

import kotlin.Pair;

public final class SeriesItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesFragment fragment;

    public SeriesItemClickListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SeriesFragment fragment = this.fragment;
        // The position indexes the adapter's items list, so it must lie within that list's bounds.
        Data data = fragment.getSeriesAdapter().items.get(i);
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("seriesItem", data);
        Integer position = i;
        // The "movieId" key holds the grid position, not the series id; clicking the third cell
        // sends 2.
        pairs[1] = new Pair<>("movieId", position);
        app.util.AppUtils.navigateTo(fragment, R.id.action_seriesFragment_to_seriesInfoFragment, androidx.core.os.BundleKt.bundleOf(pairs), null, null, 12);
    }
}
