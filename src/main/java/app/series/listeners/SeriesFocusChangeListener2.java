/*
 * Decides whether the series genre list opens when the attached view gains focus; losing focus
 * does nothing. Normally the list is shown and the fragment moves focus into it through
 * focusGenresAfterReveal. When genreListActive is set and the fragment is loading or has no
 * visible grid, the list is kept collapsed and the vertical label is shown instead.
 */
package app.series.listeners;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.CineflixFilterBinding;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;
import com.welvania.iptv.util.VerticalTextView;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class SeriesFocusChangeListener2 implements View.OnFocusChangeListener {
    public final SeriesFragment fragment;

    public SeriesFocusChangeListener2(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override
    public final void onFocusChange(final View view, boolean hasFocus) {
        if (hasFocus) {
            if (this.fragment.genreListActive) {
                SeriesFragment seriesFragment = this.fragment;
                ViewDataBinding binding = seriesFragment.binding;
                Intrinsics.checkNotNull(binding);
                View progressView = ((CineflixFilterBinding) binding).progress;
                Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress");
                boolean gridShown = false;
                // While the progress view is VISIBLE (0), gridShown stays false without the grid
                // being checked, so loading always counts as having no grid.
                if (progressView.getVisibility() != 0) {
                    binding = seriesFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View gridView = ((CineflixFilterBinding) binding).seriesGridView;
                    Intrinsics.checkNotNullExpressionValue(gridView, "binding.seriesGridView");
                    // For example, progress GONE with the grid VISIBLE gives true and the list may
                    // open; a GONE or INVISIBLE grid gives false.
                    gridShown = gridView.getVisibility() == 0;
                }
                // Keep the genre list collapsed while loading or while no series grid is shown
                if (!gridShown) {
                    binding = seriesFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ListView listView = ((CineflixFilterBinding) binding).seriesGenres;
                    Intrinsics.checkNotNullExpressionValue(listView, "binding.seriesGenres");
                    AppUtils.collapseView(listView);
                    binding = seriesFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    VerticalTextView verticalTextView = ((CineflixFilterBinding) binding).seriesVerticalText;
                    Intrinsics.checkNotNullExpressionValue(verticalTextView, "binding.seriesVerticalText");
                    AppUtils.showView(verticalTextView);
                    // Returning here skips the reveal below, so focus is not moved into the genre
                    // list.
                    return;
                }
            }
            // This is reached when genreListActive is false or the grid is visible. The flag is
            // not reset here, so it keeps gating later focus events.
            ViewDataBinding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ListView listView2 = ((CineflixFilterBinding) binding2).seriesGenres;
            Intrinsics.checkNotNullExpressionValue(listView2, "binding.seriesGenres");
            AppUtils.showView(listView2);
            SeriesFragment seriesFragment2 = this.fragment;
            // This runs after showView so the list is already visible when the fragment moves
            // focus into it.
            seriesFragment2.focusGenresAfterReveal();
        }
    }
}
