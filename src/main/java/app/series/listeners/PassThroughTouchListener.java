/*
 * Stateless touch listener that hands each touch event back to the touched view's own onTouchEvent
 * and returns its result, so attaching it leaves the view's normal touch handling as it was.
 */
package app.series.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class PassThroughTouchListener implements View.OnTouchListener {
    /**
     * One shared instance is enough because the listener keeps no state between events.
     */
    public static final PassThroughTouchListener INSTANCE = new PassThroughTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer action;
        if (motionEvent == null) {
            action = null;
        } else {
            action = motionEvent.getAction();
        }
        if (action != null) {
            action.intValue();
        }
        // When there is no view, the event is reported as handled.
        return view == null ? true : view.onTouchEvent(motionEvent);
    }
}
