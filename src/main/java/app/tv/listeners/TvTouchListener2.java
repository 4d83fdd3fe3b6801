/*
 * Touch handler that calls fragment.handleOK when a touch goes down, then hands the event to the
 * touched view's own onTouchEvent.
 */
package app.tv.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TvTouchListener2 implements View.OnTouchListener {
    public final TvFragment fragment;

    public TvTouchListener2(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TvFragment fragment = this.fragment;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Integer action = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        // Action 0 is MotionEvent.ACTION_DOWN, so handleOK runs once per press and not on moves or
        // release; a null event gives a null action and skips it.
        if (action != null && action.intValue() == 0) {
            fragment.handleOK();
        }
        // A null view counts as handled; otherwise the view's own result is returned, so its
        // normal touch behaviour, such as clicks, still runs.
        return view == null || view.onTouchEvent(motionEvent);
    }
}
