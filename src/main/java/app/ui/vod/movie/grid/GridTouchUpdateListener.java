/*
 * Touch listener that opens the fragment's search on ACTION_DOWN (action 0). Afterwards every
 * event is forwarded to the view's own onTouchEvent, so listeners on the same view still see the
 * full gesture.
 */
package app.ui.vod.movie.grid;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

public final class GridTouchUpdateListener implements View.OnTouchListener {
    public final MoviesGridFragment fragment;

    public GridTouchUpdateListener(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MoviesGridFragment fragment = this.fragment;
        int i = MoviesGridFragment.defaultIndex;
        Integer num = null;
        if (motionEvent != null) {
            num = Integer.valueOf(motionEvent.getAction());
        }
        // Search opens as soon as the finger goes down. A null event yields no action and skips
        // straight to forwarding.
        if (num != null && num.intValue() == 0) {
            fragment.openSearch();
        }
        // A null view counts as handled (true); otherwise the view's own result is returned.
        return view == null || view.onTouchEvent(motionEvent);
    }
}
