/*
 * Opens the series detail screen for a tapped search result. The Data at the clicked position in
 * the fragment's series adapter is placed in a new Bundle under "seriesItem", and that bundle is
 * passed to navigateTo with the search-to-detail action.
 */
package app.series.search.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.cineflix.series.Data;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.search.SeriesSearchFragment;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;

public final class SearchResultClickListener implements AdapterView.OnItemClickListener {
    public final SeriesSearchFragment fragment;

    public SearchResultClickListener(SeriesSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, final int position, long id) {
        SeriesSearchFragment seriesSearchFragment = this.fragment;
        // Reads the adapter that SearchResultsObserver last installed, so the position refers to
        // the results list currently shown.
        final Data data = seriesSearchFragment.getSeriesAdapter().items.get(position);
        final Bundle bundle = new Bundle();
        bundle.putParcelable("seriesItem", data);
        AppUtils.navigateTo(seriesSearchFragment, R.id.action_seriesSearchFragment_to_seriesDetailFragment, bundle, null, null, 12);
    }
}
