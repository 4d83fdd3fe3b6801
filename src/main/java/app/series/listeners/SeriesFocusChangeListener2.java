package app.series.listeners;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.CineflixFilterBinding;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment$textViewOnFocusChangeListener$1$1;
import com.welvania.iptv.util.VerticalTextView;

import k1.j.b.Intrinsics;

import l1.a.CoroutineDispatcher;
import l1.a.Dispatchers;
import l1.a.d2.MainDispatcherLoader;

/**
 * Focus handler for the series screen. Depending on genreListActive and on whether the series grid
 * is showing, it applies one of two treatments to the genre list and vertical label.
 */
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
                // The grid counts as shown only when the progress view is not VISIBLE and the grid
                // view is VISIBLE. While progress is VISIBLE, the grid is not checked at all.
                boolean gridShown = false;
                if (progressView.getVisibility() != 0) {
                    binding = seriesFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View gridView = ((CineflixFilterBinding) binding).seriesGridView;
                    Intrinsics.checkNotNullExpressionValue(gridView, "binding.seriesGridView");
                    gridShown = gridView.getVisibility() == 0;
                }
                // Keep the genre list collapsed while loading or while no series grid is shown
                if (!gridShown) {
                    binding = seriesFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ListView listView = ((CineflixFilterBinding) binding).seriesGenres;
                    Intrinsics.checkNotNullExpressionValue(listView, "binding.seriesGenres");
                    // This early return skips the branch below, so no coroutine is launched in
                    // this case.
                    f1.e.e.o.a.l.r(listView);
                    binding = seriesFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    VerticalTextView verticalTextView = ((CineflixFilterBinding) binding).seriesVerticalText;
                    Intrinsics.checkNotNullExpressionValue(verticalTextView, "binding.seriesVerticalText");
                    f1.e.e.o.a.l.k0(verticalTextView);
                    return;
                }
            }
            // Reached when genreListActive is false, or when the grid is shown and loading has
            // finished.
            ViewDataBinding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ListView listView2 = ((CineflixFilterBinding) binding2).seriesGenres;
            Intrinsics.checkNotNullExpressionValue(listView2, "binding.seriesGenres");
            f1.e.e.o.a.l.k0(listView2);
            SeriesFragment seriesFragment2 = this.fragment;
            CoroutineDispatcher dispatcher = Dispatchers.a;
            // Launched in the fragment's lifecycleScope on the main dispatcher, so the work stops
            // with the fragment's lifecycle.
            k1.n.r.a.e1.m.s1.a.T0(seriesFragment2.lifecycleScope, MainDispatcherLoader.b, null,
                    new SeriesFragment$textViewOnFocusChangeListener$1$1(seriesFragment2, null), 2, null);
        }
    }
}
