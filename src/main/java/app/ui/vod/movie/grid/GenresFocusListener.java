/*
 * Focus handler for the movie grid screen that decides, each time the view gains focus, whether to
 * reveal or collapse the genre list. When the genre list is flagged as shown but the grid is not
 * visible yet, the genres are collapsed. Otherwise they are shown and the fragment moves focus
 * into them. Losing focus does nothing.
 */
package app.ui.vod.movie.grid;

import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.CineflixListBinding;
import app.util.AppUtils;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GenresFocusListener implements android.view.View.OnFocusChangeListener {
    public final MoviesGridFragment fragment;

    public GenresFocusListener(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(android.view.View view, boolean z) {
        MoviesGridFragment fragment = this.fragment;
        int defaultIndex = MoviesGridFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (z) {
            // Example: with isGenreListShown false this check is skipped and the genres are always
            // revealed; with it true, they are revealed only if the grid counts as shown.
            if (fragment.isGenreListShown) {
                ViewDataBinding viewDataBinding = fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                LinearLayout linearLayout = ((CineflixListBinding) viewDataBinding).firstContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.progress");
                boolean gridShown = false;
                // Visibility 0 is View.VISIBLE. The grid counts as shown only when firstContainer
                // is not visible and gridView is, so a visible firstContainer alone forces the
                // collapse.
                if (!(linearLayout.getVisibility() == 0)) {
                    ViewDataBinding viewDataBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding2);
                    GridView gridView = ((CineflixListBinding) viewDataBinding2).gridView;
                    Intrinsics.checkNotNullExpressionValue(gridView, "binding.vodGridView");
                    gridShown = gridView.getVisibility() == 0;
                }
                // Genres stay hidden while loading or while the grid is not shown
                if (!gridShown) {
                    ViewDataBinding viewDataBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    ListView listView = ((CineflixListBinding) viewDataBinding3).listView;
                    Intrinsics.checkNotNullExpressionValue(listView, "binding.vodGenres");
                    // Returning here skips both the reveal and the focus request below.
                    AppUtils.collapseView(listView);
                    return;
                }
            }
            ViewDataBinding viewDataBinding4 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding4);
            ListView listView2 = ((CineflixListBinding) viewDataBinding4).listView;
            Intrinsics.checkNotNullExpressionValue(listView2, "binding.vodGenres");
            AppUtils.showView(listView2);
            // Launched in the fragment's lifecycleScope, so the genre list takes the focus once it
            // shows.
            fragment.focusGenresAfterReveal();
        }
    }
}
