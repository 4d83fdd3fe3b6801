/*
 * Shared, stateless touch listener that forwards every event to the view's own onTouchEvent and
 * reports the event as consumed when there is no view.
 */
package app.oblerel.series;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

public final class NoOpTouchListener implements View.OnTouchListener {
    /**
     * One instance is enough because the listener keeps no state.
     */
    public static final NoOpTouchListener instance = new NoOpTouchListener();

    @Override
    public final boolean onTouch(final View v, final MotionEvent it) {
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        Integer req = it == null ? null : it.getAction();
        if (req != null) {
            int action = req;
        }

        return v == null ? true : v.onTouchEvent(it);
    }
}
