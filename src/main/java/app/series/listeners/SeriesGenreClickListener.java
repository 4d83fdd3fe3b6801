/*
 * Item click listener for the genre list that switches the fragment to the clicked genre position.
 * If the first page is still loading, it cancels that load first.
 */
package app.series.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;

import app.ui.binding.CineflixFilterBinding;

public final class SeriesGenreClickListener implements AdapterView.OnItemClickListener {
    public final SeriesFragment fragment;

    public SeriesGenreClickListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SeriesFragment fragment = this.fragment;
        int page = fragment.currentPage;
        // A running first load is recognised only on page 1 with the progress view visible. On any
        // later page, or once progress is hidden, the job is left alone and selectGenre runs at
        // once.
        if (page == 1) {
            View progress = ((CineflixFilterBinding) fragment.binding).progress;
            // Cancel the running first-page load before switching genre
            if (progress.getVisibility() == View.VISIBLE) {
                SeriesVM vm = fragment.getViewModel();
                if (vm.loadJob.isActive()) {
                    // Cancelling with a null cause uses the default cancellation exception.
                    vm.loadJob.cancel(null);
                }
            }
        }
        // The adapter position i is passed directly, so position 0 selects the first genre.
        fragment.selectGenre(i);
    }
}
