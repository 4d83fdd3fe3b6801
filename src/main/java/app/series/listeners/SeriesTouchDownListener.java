/*
 * Calls the fragment's navigateToLanguage on each touch-down while still letting the view handle
 * every event normally.
 */
package app.series.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesTouchDownListener implements View.OnTouchListener {
    public final SeriesFragment fragment;

    public SeriesTouchDownListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Integer action;
        if (motionEvent == null) {
            action = null;
        } else {
            action = Integer.valueOf(motionEvent.getAction());
        }
        // Action 0 is MotionEvent.ACTION_DOWN; a null event leaves action null and never
        // navigates.
        if (action != null && action.intValue() == 0) {
            this.fragment.navigateToLanguage();
        }
        // Returning the view's own onTouchEvent result keeps its normal press and click handling,
        // and with no view the event counts as consumed.
        return view == null ? true : view.onTouchEvent(motionEvent);
    }
}
