/*
 * Back handling for the movies grid, created enabled through super(true). If the genre ListView is
 * visible, a back press only collapses it: genreListShown is set, the vertical genre label is
 * shown again, the list is hidden, and a coroutine is started on the fragment's lifecycleScope.
 * Otherwise the fragment's loadingTimer is cancelled, a_3 is cleared and the press is passed on to
 * the host activity's onBackPressed.
 */
package app.ui.vod.movie.grid;

import android.os.CountDownTimer;
import android.widget.ListView;

import androidx.activity.ComponentActivity;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment$handleOnBackPress$1$handleOnBackPressed$1;
import com.welvania.iptv.util.VerticalTextView;

import app.ui.binding.CineflixListBinding;
import app.util.AppUtils;
import l1.a.g0;

public final class GridBackPressCallback extends e1.a.j {
    public final MoviesGridFragment fragment;

    public GridBackPressCallback(MoviesGridFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void a() {
        ListView listView = ((CineflixListBinding) this.fragment.binding).listView;
        // Visibility 0 is View.VISIBLE. The early return keeps a collapsing press from also
        // leaving the screen.
        if (listView.getVisibility() == 0) {
            MoviesGridFragment fragment = this.fragment;
            fragment.genreListShown = true;
            VerticalTextView verticalTextView = ((CineflixListBinding) fragment.binding).verticalText;
            AppUtils.show(verticalTextView);
            ListView listView2 = ((CineflixListBinding) this.fragment.binding).listView;
            AppUtils.hide(listView2);
            MoviesGridFragment fragment2 = this.fragment;
            e1.r.u lifecycleScope = fragment2.lifecycleScope;
            l1.a.u defaultDispatcher = g0.a;
            k1.n.r.a.e1.m.s1.a.T0(lifecycleScope, l1.a.d2.s.b, null, new MoviesGridFragment$handleOnBackPress$1$handleOnBackPressed$1(fragment2, null), 2, null);
            return;
        }
        CountDownTimer countDownTimer = this.fragment.loadingTimer;
        // The timer must have been assigned before a back press can leave the screen. If
        // loadingTimer is null, k1.j.b.h.l is called with the field name and the method ends by
        // throwing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.a_3 = false;
            ComponentActivity activity = this.fragment.j();
            // With no activity attached, the press is dropped after the timer has already been
            // cancelled.
            if (activity != null) {
                activity.onBackPressed();
                return;
            }
            return;
        }
        k1.j.b.h.l("loadingTimer");
        throw null;
    }
}
