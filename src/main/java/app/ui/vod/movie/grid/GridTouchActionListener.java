/*
 * Touch listener that opens the fragment's language dialog on ACTION_DOWN (action 0). It then
 * forwards the same event to the view's own onTouchEvent, so the view's normal press and click
 * handling still runs.
 */
package app.ui.vod.movie.grid;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

public final class GridTouchActionListener implements View.OnTouchListener {
    public final MoviesGridFragment fragment;

    public GridTouchActionListener(MoviesGridFragment fragment) {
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
        // The dialog opens on the press, before the finger lifts. A null event or any other action
        // only reaches the forwarding below.
        if (num != null && num.intValue() == 0) {
            fragment.openLanguageDialog();
        }
        // A null view is reported as consumed (true).
        return view == null || view.onTouchEvent(motionEvent);
    }
}
