/*
 * Touch listener that opens the series fragment's year list when a touch starts, then still passes
 * the event to the view so its usual handling runs.
 */
package app.oblerel.series;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesTouchScrollListener implements View.OnTouchListener {
    public final ObleRelSeriesFragment fragment;

    public SeriesTouchScrollListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent it) {
        final ObleRelSeriesFragment f = fragment;
        final int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(f, "this$0");
        final Integer req = it == null ? null : it.getAction();
        // Action 0 is ACTION_DOWN, so the year list opens once per gesture and not on move or up
        // events; a null event does nothing.
        if (req != null && req == 0) {
            f.openYearList();
        }

        // Returns the view's own result so normal touch handling continues; with no view, it
        // reports the event consumed.
        return view == null ? true : view.onTouchEvent(it);
    }
}
