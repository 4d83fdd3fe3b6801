/*
 * Touch listener that opens the fragment's year dialog on ACTION_DOWN (action 0). Every event,
 * including that down event, is then handed to the view's own onTouchEvent so its usual handling
 * continues.
 */
package app.ui.vod.movie.grid;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

public final class GridTouchOpenListener implements View.OnTouchListener {
    public final MoviesGridFragment fragment;

    public GridTouchOpenListener(MoviesGridFragment fragment) {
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
        // Move, up and cancel events, and a null event, never open the dialog; only the initial
        // press does.
        if (num != null && num.intValue() == 0) {
            fragment.openYearDialog();
        }
        // Returns true when the view is null; otherwise it returns whatever the view's
        // onTouchEvent reports.
        return view == null || view.onTouchEvent(motionEvent);
    }
}
