/*
 * Focus handler that records in the series fragment whether the genre list holds focus. When focus
 * leaves, it collapses the binding's channelList view through AppUtils.
 */
package app.oblerel.series;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChannelSearchBindingBase;
import app.util.AppUtils;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GenresFocusChangeListener implements View.OnFocusChangeListener {
    public final ObleRelSeriesFragment fragment;

    public GenresFocusChangeListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final ObleRelSeriesFragment f = fragment;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(f, "this$0");
        // The flag is written on both gain and loss, so the field always mirrors the latest focus
        // event.
        f.genreListFocused = hasFocus;
        if (!hasFocus) {
            ViewDataBinding binding = f.binding;
            // checkNotNull throws if the fragment's binding has already been cleared, so focus
            // changes must arrive only while the view exists.
            Intrinsics.checkNotNull(binding);
            final ListView channelList = ((ChannelSearchBindingBase) binding).channelList;
            Intrinsics.checkNotNullExpressionValue(channelList, "binding.vodGenres");
            AppUtils.collapseView(channelList);
        }
    }
}
