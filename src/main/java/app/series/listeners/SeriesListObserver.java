/*
 * Observer that handles each emitted series list by creating or refreshing the grid adapter and
 * switching between the grid, the progress view and an empty-result toast. The first non-empty
 * list builds the adapter and shows the grid. An empty list that arrives before any adapter exists
 * attaches one and keeps progress visible. Later emissions either report no content or refresh the
 * grid. Each branch that ends loading marks the fragment loaded and cancels its loading timer.
 */
package app.series.listeners;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;
import com.xcloudtv.zeentv.R;

import androidx.lifecycle.Observer;

import app.series.adapter.SeriesGridAdapter;
import app.ui.binding.CineflixFilterBinding;

import java.util.List;
import app.util.AppUtils;

public final class SeriesListObserver implements Observer {
    public final SeriesFragment fragment;

    public SeriesListObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // e1.r.i0
    public final void onChanged(Object obj) {
        SeriesFragment fragment = this.fragment;
        List list = (List) obj;
        CountDownTimer timer;
        // First non-empty result: create the adapter and show the grid
        if (fragment.seriesAdapter == null) {
            // An empty first list falls through to the next check, because the grid has no adapter
            // yet.
            if (!list.isEmpty()) {
                Context context = fragment.requireContext();
                SeriesGridAdapter adapter = new SeriesGridAdapter(context, list);
                fragment.seriesAdapter = adapter;
                ((CineflixFilterBinding) fragment.binding).seriesGridView.setAdapter(fragment.getSeriesAdapter());
                fragment.getSeriesAdapter().notifyDataSetChanged();
                ((CineflixFilterBinding) fragment.binding).seriesGridView.requestFocus();
                GridView gridView = ((CineflixFilterBinding) fragment.binding).seriesGridView;
                AppUtils.showView(gridView);
                LinearLayout progress = ((CineflixFilterBinding) fragment.binding).progress;
                AppUtils.collapseView(progress);
                fragment.setLoaded(true);
                timer = fragment.loadingTimer;
                // Cancelling the timer stops its pending countdown now that data has arrived.
                timer.cancel();
                return;
            }
        }
        // Grid not attached yet: attach the adapter and keep showing progress
        if (((CineflixFilterBinding) fragment.binding).seriesGridView.getAdapter() == null) {
            Context context = fragment.requireContext();
            SeriesGridAdapter adapter = new SeriesGridAdapter(context, list);
            fragment.seriesAdapter = adapter;
            ((CineflixFilterBinding) fragment.binding).seriesGridView.setAdapter(fragment.getSeriesAdapter());
            fragment.getSeriesAdapter().notifyDataSetChanged();
            LinearLayout progress = ((CineflixFilterBinding) fragment.binding).progress;
            AppUtils.showView(progress);
            GridView gridView = ((CineflixFilterBinding) fragment.binding).seriesGridView;
            AppUtils.collapseView(gridView);
            // Loaded stays false, so the screen still counts as waiting for data.
            fragment.setLoaded(false);
            return;
        }
        // From here on the grid already has an adapter, so an empty list means the current query
        // found nothing. Both views are hidden, a toast is shown and the count text is forced to
        // "0".
        if (list.isEmpty()) {
            LinearLayout progress = ((CineflixFilterBinding) fragment.binding).progress;
            AppUtils.collapseView(progress);
            GridView gridView = ((CineflixFilterBinding) fragment.binding).seriesGridView;
            AppUtils.collapseView(gridView);
            fragment.setLoaded(true);
            CountDownTimer emptyTimer = fragment.loadingTimer;
            emptyTimer.cancel();
            String message = fragment.getString(R.string.no_content);
            AppUtils.showShortToast(fragment, message);
            ((CineflixFilterBinding) fragment.binding).setCount("0");
            return;
        }
        // Only the adapter is notified here; the newly emitted list object is not passed to it.
        fragment.getSeriesAdapter().notifyDataSetChanged();
        LinearLayout progress = ((CineflixFilterBinding) fragment.binding).progress;
        AppUtils.collapseView(progress);
        GridView gridView = ((CineflixFilterBinding) fragment.binding).seriesGridView;
        AppUtils.showView(gridView);
        fragment.setLoaded(true);
        timer = fragment.loadingTimer;
        timer.cancel();
    }
}
