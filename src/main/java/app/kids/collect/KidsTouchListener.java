/*
 * Touch handler that opens the kids language filter on the down action (action 0, ACTION_DOWN) of
 * each touch, then lets the view handle the event as usual.
 */
package app.kids.collect;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.kids.KidsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KidsTouchListener implements View.OnTouchListener {
    public final KidsFragment fragment;

    public KidsTouchListener(KidsFragment kidsFragment) {
        this.fragment = kidsFragment;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        KidsFragment kidsFragment = this.fragment;
        int i = KidsFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(kidsFragment, "this$0");
        Integer action = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        if (action != null && action.intValue() == 0) {
            kidsFragment.openLanguageFilter();
        }
        // With no view the event counts as consumed. Otherwise the view's own onTouchEvent result
        // is returned, so its normal touch handling still runs.
        if (view == null) {
            return true;
        }
        return view.onTouchEvent(motionEvent);
    }
}
