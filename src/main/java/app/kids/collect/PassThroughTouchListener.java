/*
 * Touch handler that passes every event to the view's own onTouchEvent and returns its result.
 * When there is no view, it reports the event as consumed.
 */
package app.kids.collect;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.kids.KidsFragment;

public final class PassThroughTouchListener implements View.OnTouchListener {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final PassThroughTouchListener INSTANCE = new PassThroughTouchListener();

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = KidsFragment.INITIAL_POSITION;
        Integer num = null;
        if (motionEvent != null) {
            num = Integer.valueOf(motionEvent.getAction());
        }
        if (num != null) {
            num.intValue();
        }
        if (view == null) {
            return true;
        }
        return view.onTouchEvent(motionEvent);
    }
}
