package app.oblerel.series;

import android.view.View;
import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChannelSearchBindingBase;
import app.util.AppUtils;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment$handleOnBackPress$1$handleOnBackPressed$1;
import com.welvania.iptv.util.VerticalTextView;

import k1.j.b.h;

import l1.a.g0;

/**
 * Back-press handling for the series screen. It is created enabled.
 */
public final class SeriesBackPressCallback extends e1.a.j {
    public final ObleRelSeriesFragment fragment;

    public SeriesBackPressCallback(final ObleRelSeriesFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void a() {
        final ViewDataBinding binding = fragment.binding;
        h.c(binding);
        final View genresView = ((ChannelSearchBindingBase) binding).channelList;
        h.d(genresView, "binding.vodGenres");
        final boolean genresVisible = genresView.getVisibility() == View.VISIBLE;
        if (genresVisible) {
            // Focus is marked as on the grid before the list collapses, so focus listeners that
            // read the flag see the grid as focused.
            fragment.isGridFocused = true;
            ViewDataBinding goneBinding = fragment.binding;
            h.c(goneBinding);
            final VerticalTextView verticalText = ((ChannelSearchBindingBase) goneBinding).verticalText;
            h.d(verticalText, "binding.vodVerticalText");
            AppUtils.showView(verticalText);
            goneBinding = fragment.binding;
            h.c(goneBinding);
            final ListView channelList = ((ChannelSearchBindingBase) goneBinding).channelList;
            h.d(channelList, "binding.vodGenres");
            AppUtils.collapseView(channelList);
            final l1.a.u dispatcher = g0.a;
            k1.n.r.a.e1.m.s1.a.T0(fragment.lifecycleScope, l1.a.d2.s.b, null, new ObleRelSeriesFragment$handleOnBackPress$1$handleOnBackPressed$1(fragment, null), 2, null);
        } else {
            // The flag is cleared before the press is forwarded to the activity.
            a_3 = false;
            final ComponentActivity activity = fragment.j();
            // With no activity attached, the press is dropped.
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
