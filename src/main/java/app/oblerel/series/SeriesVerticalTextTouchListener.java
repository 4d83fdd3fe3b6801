/*
 * Touch listener for the series fragment. At the start of a touch, if the vertical text is
 * showing, it shows the channelList genre view and moves focus to it. The event is then passed to
 * the view in every case.
 */
package app.oblerel.series;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChannelSearchBindingBase;
import app.util.AppUtils;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesVerticalTextTouchListener implements View.OnTouchListener {
    public final ObleRelSeriesFragment fragment;

    public SeriesVerticalTextTouchListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent it) {
        final ObleRelSeriesFragment f = fragment;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(f, "this$0");
        Integer req;
        // A null event leaves req null, so no genre list opens.
        if (it == null) {
            req = null;
        } else {
            req = it.getAction();
        }

        // Action 0 is ACTION_DOWN, so only the first touch of a gesture acts.
        if (req != null && req == 0) {
            final ViewDataBinding binding = f.binding;
            Intrinsics.checkNotNull(binding);
            View verticalTextLayout = ((ChannelSearchBindingBase) binding).verticalText;
            Intrinsics.checkNotNullExpressionValue(verticalTextLayout, "binding.vodVerticalText");
            // Acts only while the vertical text is visible, which SeriesBackPressCallback sets
            // when it closes the genre list.
            final boolean isVerticalTextVisible = verticalTextLayout.getVisibility() == View.VISIBLE;
            if (isVerticalTextVisible) {
                final ViewDataBinding genresBinding = f.binding;
                Intrinsics.checkNotNull(genresBinding);
                final ListView list = ((ChannelSearchBindingBase) genresBinding).channelList;
                Intrinsics.checkNotNullExpressionValue(list, "binding.vodGenres");
                // The list is shown before focus is requested, since a hidden or gone view cannot
                // take focus.
                AppUtils.showView(list);
                final ViewDataBinding listBinding = f.binding;
                Intrinsics.checkNotNull(listBinding);
                ((ChannelSearchBindingBase) listBinding).channelList.requestFocus();
            }
        }

        // Delegates to the view so its normal touch handling still runs; with no view, the event
        // counts as consumed.
        return view == null ? true : view.onTouchEvent(it);
    }
}
