/*
 * On a press-down touch it sends AdultVodFragment along the navigation action to the adult live
 * fragment. Every event, including that one, is still passed to the view's own onTouchEvent.
 */
package app.ui.adult.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.adult.AdultVodFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdultVodNavTouchListener implements View.OnTouchListener {
    public final AdultVodFragment fragment;

    public AdultVodNavTouchListener(AdultVodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdultVodFragment fragment = this.fragment;
        int staticInit = AdultVodFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Integer action = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        if (action != null && action.intValue() == 0) {
            app.util.AppUtils.navigateTo(fragment, R.id.action_adultVodFragment_to_adultLiveFragment, null, null, null, 14);
        }
        // A null view reports the event as handled; otherwise the view's own onTouchEvent result
        // is returned.
        return view == null || view.onTouchEvent(motionEvent);
    }
}
