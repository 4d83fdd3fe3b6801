/*
 * Observes the movie list for the grid screen and moves the screen between first content, waiting,
 * no content and updated content. It creates the MovieGridAdapter on the first non-empty list, or
 * whenever the grid has no adapter, and switches the progress view, the grid and the page number
 * to match. The fragment's loadingTimer is cancelled once a list has been shown or found empty, so
 * it must be set before those paths run.
 */
package app.ui.vod.movie.grid;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.ui.binding.CineflixListBinding;
import app.ui.vod.adapter.MovieGridAdapter;
import app.util.AppUtils;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;
import com.xcloudtv.zeentv.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesListObserver implements Observer {
    public final MoviesGridFragment fragment;

    public MoviesListObserver(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MoviesGridFragment fragment = this.fragment;
        List list = (List) obj;
        int defaultIndex = MoviesGridFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // First branch: there is no adapter yet and the list is not empty, such as a first page of
        // 20 movies. The grid is filled, focused and shown, and the method returns.
        if (fragment.vodAdapter == null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            if (!list.isEmpty()) {
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                fragment.vodAdapter = new MovieGridAdapter(requireContext, list);
                ViewDataBinding viewDataBinding2 = fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                ((CineflixListBinding) viewDataBinding2).vodGridView.setAdapter(fragment.getVodAdapter());
                fragment.getVodAdapter().notifyDataSetChanged();
                ViewDataBinding viewDataBinding3 = fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding3);
                ((CineflixListBinding) viewDataBinding3).vodGridView.requestFocus();
                ViewDataBinding viewDataBinding4 = fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding4);
                LinearLayout linearLayout = ((CineflixListBinding) viewDataBinding4).progress;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.progress");
                AppUtils.collapseView(linearLayout);
                ViewDataBinding viewDataBinding5 = fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding5);
                GridView gridView = ((CineflixListBinding) viewDataBinding5).vodGridView;
                Intrinsics.checkNotNullExpressionValue(gridView, "binding.vodGridView");
                AppUtils.showView(gridView);
                fragment.setPageNoVisibility(true);
                // The timer is cancelled last, after the views have switched; an unset
                // loadingTimer throws UninitializedPropertyAccessException at this point.
                CountDownTimer countDownTimer = fragment.loadingTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingTimer");
                throw null;
            }
        }
        ViewDataBinding viewDataBinding = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // Reached when the grid still has no adapter, including an empty first list. An adapter is
        // attached, but the progress view stays up, the grid stays collapsed and the timer keeps
        // running.
        if (((CineflixListBinding) viewDataBinding).vodGridView.getAdapter() == null) {
            Context requireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(list, "it");
            fragment.vodAdapter = new MovieGridAdapter(requireContext2, list);
            ViewDataBinding viewDataBinding11 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding11);
            ((CineflixListBinding) viewDataBinding11).vodGridView.setAdapter(fragment.getVodAdapter());
            fragment.getVodAdapter().notifyDataSetChanged();
            ViewDataBinding viewDataBinding12 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding12);
            LinearLayout linearLayout4 = ((CineflixListBinding) viewDataBinding12).progress;
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.progress");
            AppUtils.showView(linearLayout4);
            ViewDataBinding viewDataBinding13 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding13);
            GridView gridView4 = ((CineflixListBinding) viewDataBinding13).vodGridView;
            Intrinsics.checkNotNullExpressionValue(gridView4, "binding.vodGridView");
            AppUtils.collapseView(gridView4);
            // The page number is hidden along with the collapsed grid; the other paths show it
            // only when the grid is shown.
            fragment.setPageNoVisibility(false);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // With an adapter in place, an empty list means there is no content: both views collapse,
        // the timer stops, the title becomes "0" and a long no_content toast appears.
        if (list.isEmpty()) {
            ViewDataBinding viewDataBinding8 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding8);
            LinearLayout linearLayout3 = ((CineflixListBinding) viewDataBinding8).progress;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.progress");
            AppUtils.collapseView(linearLayout3);
            ViewDataBinding viewDataBinding9 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding9);
            GridView gridView3 = ((CineflixListBinding) viewDataBinding9).vodGridView;
            Intrinsics.checkNotNullExpressionValue(gridView3, "binding.vodGridView");
            AppUtils.collapseView(gridView3);
            fragment.setPageNoVisibility(false);
            CountDownTimer countDownTimer3 = fragment.loadingTimer;
            if (countDownTimer3 != null) {
                countDownTimer3.cancel();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingTimer");
                throw null;
            }
            ViewDataBinding viewDataBinding10 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding10);
            ((CineflixListBinding) viewDataBinding10).setTitle("0");
            String string = fragment.getString(R.string.no_content);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_content)");
            AppUtils.showLongToast(fragment, string);
            return;
        }
        // Non-empty update, such as a later list of 40 movies: the existing adapter is told to
        // redraw instead of being replaced, then the grid is shown and loading stops.
        fragment.getVodAdapter().notifyDataSetChanged();
        ViewDataBinding viewDataBinding6 = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding6);
        LinearLayout linearLayout2 = ((CineflixListBinding) viewDataBinding6).progress;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.progress");
        AppUtils.collapseView(linearLayout2);
        ViewDataBinding viewDataBinding7 = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding7);
        GridView gridView2 = ((CineflixListBinding) viewDataBinding7).vodGridView;
        Intrinsics.checkNotNullExpressionValue(gridView2, "binding.vodGridView");
        AppUtils.showView(gridView2);
        fragment.setPageNoVisibility(true);
        CountDownTimer countDownTimer2 = fragment.loadingTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingTimer");
            throw null;
        }
    }
}
