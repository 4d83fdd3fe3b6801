/*
 * Touch listener that adds no behaviour of its own. It hands each event straight to the touched
 * view's own onTouchEvent, and the one shared, stateless INSTANCE can serve any number of views.
 */
package app.ui.vod.movie.grid;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

public final class DefaultGridTouchListener implements View.OnTouchListener {
    public static final DefaultGridTouchListener INSTANCE = new DefaultGridTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = MoviesGridFragment.defaultIndex;
        Integer num = null;
        if (motionEvent != null) {
            num = Integer.valueOf(motionEvent.getAction());
        }
        if (num != null) {
            num.intValue();
        }
        // A null view counts as consumed (true); otherwise the view's own return value decides
        // whether the event was handled.
        return view == null || view.onTouchEvent(motionEvent);
    }
}
