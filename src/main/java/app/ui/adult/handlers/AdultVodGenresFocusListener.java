/*
 * Reacts to a view in AdultVodFragment gaining focus; losing focus does nothing here. The
 * isLoadingMore flag and the visibility of the progress panel and grid choose between two calls on
 * adultGenres. One is r, after which the method returns; the other is k0, after which a fragment
 * task is passed to T0 with fragment.scope.
 */
package app.ui.adult.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.adult.AdultVodFragment;
import com.welvania.iptv.ui.view.adult.AdultVodFragment$textViewOnFocusChangeListener$1$1;

import app.ui.binding.ChannelListBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import l1.a.g0;

public final class AdultVodGenresFocusListener implements View.OnFocusChangeListener {
    public final AdultVodFragment fragment;

    public AdultVodGenresFocusListener(AdultVodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AdultVodFragment fragment = this.fragment;
        int staticInit = AdultVodFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // When isLoadingMore is false all the checks below are skipped and the k0 path runs
        // directly.
        if (hasFocus) {
            boolean progressVisible = false;
            if (fragment.isLoadingMore) {
                ViewDataBinding viewDataBinding = fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                LinearLayout linearLayout = ((ChannelListBaseBinding) viewDataBinding).progress;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.progress");
                // 0 is View.VISIBLE, so a showing progress panel sets progressVisible.
                if (linearLayout.getVisibility() == 0) {
                    progressVisible = true;
                }
                // the genre list stays hidden unless the grid is shown and nothing is loading
                boolean gridVisible = false;
                // The grid is only examined when progress is not showing; with progress visible,
                // gridVisible stays false.
                if (!progressVisible) {
                    ViewDataBinding viewDataBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding2);
                    View gridView = ((ChannelListBaseBinding) viewDataBinding2).adultGridView;
                    Intrinsics.checkNotNullExpressionValue(gridView, "binding.adultGridView");
                    gridVisible = gridView.getVisibility() == 0;
                }
                // Trace while loading: progress shown gives gridVisible false and takes the r
                // path; progress hidden with the grid visible falls through to k0, and with the
                // grid not visible it takes r.
                if (!gridVisible) {
                    ViewDataBinding viewDataBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    ListView listView = ((ChannelListBaseBinding) viewDataBinding3).adultGenres;
                    Intrinsics.checkNotNullExpressionValue(listView, "binding.adultGenres");
                    f1.e.e.o.a.l.r(listView);
                    return;
                }
            }
            ViewDataBinding viewDataBinding4 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding4);
            ListView listView2 = ((ChannelListBaseBinding) viewDataBinding4).adultGenres;
            Intrinsics.checkNotNullExpressionValue(listView2, "binding.adultGenres");
            f1.e.e.o.a.l.k0(listView2);
            l1.a.u baseDispatcher = g0.a;
            // The task is handed over only on the k0 path, right after that call.
            k1.n.r.a.e1.m.s1.a.T0(fragment.scope, l1.a.d2.s.b, null, new AdultVodFragment$textViewOnFocusChangeListener$1$1(fragment, null), 2, null);
        }
    }
}
