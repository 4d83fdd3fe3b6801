/*
 * Applies search results to the series search screen. On success it builds a new SeriesListAdapter
 * from the returned series data and installs it on the fragment and its list view. It then reveals
 * the searchSeriesText2 field when the list is empty and hides it otherwise. Errors and loading go
 * to Timber. SearchResultClickListener later reads items from the adapter set here.
 */
package app.series.search.listeners;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

import com.welvania.iptv.api.models.cineflix.series.CineflixSeries;
import com.welvania.iptv.api.models.cineflix.series.Data;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.search.SeriesSearchFragment;

import androidx.lifecycle.Observer;

import app.series.adapter.SeriesListAdapter;
import app.data.resource.Resource;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResultsObserver implements Observer {
    public final SeriesSearchFragment fragment;

    public SearchResultsObserver(SeriesSearchFragment seriesSearchFragment) {
        this.fragment = seriesSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesSearchFragment seriesSearchFragment = this.fragment;
        Resource resource = (Resource) obj;
        // 0: success, 1: error, 2: loading
        int ordinal = resource.status.ordinal();
        List<Data> list = null;
        if(ordinal == 0) {
            Context context = seriesSearchFragment.requireContext();
            CineflixSeries series = (CineflixSeries) resource.data;
            if(series != null) {
                list = series.data;
            }
            // A success whose resource data or series list is null throws here, before any adapter
            // is replaced.
            Intrinsics.checkNotNull(list);
            SeriesListAdapter seriesListAdapter = new SeriesListAdapter(context, list);
            seriesSearchFragment.seriesAdapter = seriesListAdapter;
            // The view is given the adapter through getSeriesAdapter after the field is stored, so
            // the view and the click lookups share one adapter.
            seriesSearchFragment.getBinding().seriesList.setAdapter(seriesSearchFragment.getSeriesAdapter());
            int count = seriesSearchFragment.getSeriesAdapter().getCount();
            AppCompatEditText searchText = seriesSearchFragment.getBinding().searchSeriesText2;
            // For example, zero results reveal the field, and one or more results hide it.
            if(count <= 0) {
                AppUtils.revealView(searchText);
                return;
            }
            AppUtils.hideView(searchText);
            return;
        }
        if(ordinal == 1) {
            timber.log.Timber.e(resource.throwable);
        }
        else if(ordinal == 2 && timber.log.Timber.treeCount() > 0) {
            timber.log.Timber.d("Search Loading");
        }
    }
}
