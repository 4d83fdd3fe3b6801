package app.oblerel.vod.callbacks;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch events to the touched view without handling them.
 */
public final class NoOpTouchListener implements View.OnTouchListener {
    /**
     * Shared singleton instance.
     */
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    /**
     * Forwards the touch event without handling it directly.
     *
     * @param view touched view
     * @param motionEvent raw touch event
     * @return the view's result, or true when there is no view
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        Integer action = motionEvent == null ? null : motionEvent.getAction();
        if (action != null) {
            action.intValue();
        }

        // Every event, null included, is forwarded unchanged to the view's own handler. A null
        // view reports the touch as handled.
        if (view != null) {
            return view.onTouchEvent(motionEvent);
        } else {
            return true;
        }
    }
}
