/*
 * Focus handler for the series fragment that decides, when it gains focus, whether the genre list
 * opens or collapses. If the grid was not focused, or was focused with the header hidden and the
 * grid visible, it shows channelList and asks the fragment to focus the genres. If the grid was
 * focused and the header is visible or the grid is hidden, it collapses the list instead. Losing
 * focus does nothing.
 */
package app.oblerel.series;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChannelSearchBindingBase;
import app.util.AppUtils;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressFocusListener implements View.OnFocusChangeListener {
    public final ObleRelSeriesFragment fragment;

    public ProgressFocusListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final ObleRelSeriesFragment f = fragment;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(f, "this$0");
        if (hasFocus) {
            label46:
            {
                if (f.isGridFocused) {
                    ViewDataBinding binding = f.binding;
                    Intrinsics.checkNotNull(binding);
                    View progress = ((ChannelSearchBindingBase) binding).headerLayout;
                    Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                    // Visibility 0 is View.VISIBLE, so this is true only while the header layout
                    // is shown.
                    final boolean progressVisible = progress.getVisibility() == 0;

                    // Only a loaded, visible grid lets the genres list open again
                    if (!progressVisible) {
                        binding = f.binding;
                        Intrinsics.checkNotNull(binding);
                        View grid = ((ChannelSearchBindingBase) binding).gridView;
                        Intrinsics.checkNotNullExpressionValue(grid, "binding.vodGridView");
                        final boolean gridVisible = grid.getVisibility() == 0;

                        if (gridVisible) {
                            // Leaves the labelled block and falls through to show the genre list,
                            // the same path taken when the grid was not focused.
                            break label46;
                        }
                    }

                    binding = f.binding;
                    Intrinsics.checkNotNull(binding);
                    final ListView channelList = ((ChannelSearchBindingBase) binding).channelList;
                    Intrinsics.checkNotNullExpressionValue(channelList, "binding.vodGenres");
                    AppUtils.collapseView(channelList);
                    // Returning here skips the show-and-focus steps below. For example, a focused
                    // grid with a visible header ends with the genre list collapsed.
                    return;
                }
            }

            // Reached when isGridFocused is false, or when it is true, the header is hidden and
            // the grid is visible.
            final ViewDataBinding binding = f.binding;
            Intrinsics.checkNotNull(binding);
            final ListView channelList = ((ChannelSearchBindingBase) binding).channelList;
            Intrinsics.checkNotNullExpressionValue(channelList, "binding.vodGenres");
            AppUtils.showView(channelList);
            // The list is made visible before the fragment moves focus to the genres.
            f.launchFocusGenres();
        }
    }
}
