/*
 * On a press-down touch it calls applyChannelNumberInput on AdultLiveFragment, then passes the
 * same event to the touched view's onTouchEvent.
 */
package app.ui.adult.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.adult.AdultLiveFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AdultLiveTouchListener implements View.OnTouchListener {
    public final AdultLiveFragment fragment;

    public AdultLiveTouchListener(AdultLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdultLiveFragment fragment = this.fragment;
        int staticInit = AdultLiveFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Integer action = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        // Only ACTION_DOWN (0) triggers the call, so one tap applies the input once rather than on
        // both down and up.
        if (action != null && action.intValue() == 0) {
            fragment.applyChannelNumberInput();
        }
        return view == null || view.onTouchEvent(motionEvent);
    }
}
