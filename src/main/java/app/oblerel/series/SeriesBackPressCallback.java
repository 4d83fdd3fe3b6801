/*
 * Back-press callback for the series fragment. If the genre list is open, it closes the list,
 * shows the vertical text and returns focus to the grid. Only when the list is not visible does it
 * disable itself and let the activity run its normal back handling.
 */
package app.oblerel.series;

import android.view.View;
import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChannelSearchBindingBase;
import app.util.AppUtils;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;
import com.welvania.iptv.util.VerticalTextView;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesBackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final ObleRelSeriesFragment fragment;

    public SeriesBackPressCallback(final ObleRelSeriesFragment fragment) {
        // Created enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        final ViewDataBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        final View genresView = ((ChannelSearchBindingBase) binding).channelList;
        Intrinsics.checkNotNullExpressionValue(genresView, "binding.vodGenres");
        final boolean genresVisible = genresView.getVisibility() == View.VISIBLE;
        if (genresVisible) {
            // Marks the grid as focused before focus moves, because ProgressFocusListener reads
            // this flag when focus changes.
            fragment.isGridFocused = true;
            ViewDataBinding goneBinding = fragment.binding;
            Intrinsics.checkNotNull(goneBinding);
            final VerticalTextView verticalText = ((ChannelSearchBindingBase) goneBinding).verticalText;
            Intrinsics.checkNotNullExpressionValue(verticalText, "binding.vodVerticalText");
            AppUtils.showView(verticalText);
            goneBinding = fragment.binding;
            Intrinsics.checkNotNull(goneBinding);
            final ListView channelList = ((ChannelSearchBindingBase) goneBinding).channelList;
            Intrinsics.checkNotNullExpressionValue(channelList, "binding.vodGenres");
            AppUtils.collapseView(channelList);
            fragment.launchFocusGrid();
        } else {
            // The callback must be disabled first; otherwise activity.onBackPressed would dispatch
            // back to this same enabled callback instead of leaving the screen.
            setEnabled(false);
            final ComponentActivity activity = fragment.getActivity();
            // With no activity, the press ends here and the callback stays disabled.
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
