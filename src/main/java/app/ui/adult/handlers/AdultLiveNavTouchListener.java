/*
 * On a press-down touch it sends AdultLiveFragment along the navigation action to the adult VOD
 * fragment. Every event, including that one, is still passed to the view's own onTouchEvent.
 */
package app.ui.adult.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.adult.AdultLiveFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdultLiveNavTouchListener implements View.OnTouchListener {
    public final AdultLiveFragment fragment;

    public AdultLiveNavTouchListener(AdultLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdultLiveFragment fragment = this.fragment;
        int staticInit = AdultLiveFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Integer action = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        if (action != null && action.intValue() == 0) {
            app.util.AppUtils.navigateTo(fragment, R.id.action_adultLiveFragment_to_adultVodFragment, null, null, null, 14);
        }
        // A null view reports the event as handled; otherwise the view's own onTouchEvent result
        // is returned.
        return view == null || view.onTouchEvent(motionEvent);
    }
}
