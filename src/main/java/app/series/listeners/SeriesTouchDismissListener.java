/*
 * Touch listener that shows the fragment's navigation when the first finger goes down, then lets
 * the view handle the event as usual.
 */
package app.series.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

public final class SeriesTouchDismissListener implements View.OnTouchListener {
    public final SeriesFragment fragment;

    public SeriesTouchDismissListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SeriesFragment fragment = this.fragment;
        Integer action;
        if (motionEvent == null) {
            action = null;
        } else {
            action = motionEvent.getAction();
        }
        // getAction keeps pointer-index bits, so a second finger's down event never equals
        // ACTION_DOWN. Only the first pointer triggers showNavigation, and a null event is
        // skipped.
        if (action != null && action.intValue() == MotionEvent.ACTION_DOWN) {
            fragment.showNavigation();
        }
        // The view's own result is returned; when there is no view, the event counts as handled.
        return view == null ? true : view.onTouchEvent(motionEvent);
    }
}
