/*
 * Touch listener that opens the genre list from the vertical label. On ACTION_DOWN (action 0), and
 * only while verticalText is visible, the genre ListView is shown and given focus. Every event,
 * down or not, is then passed to the view's own onTouchEvent.
 */
package app.ui.vod.movie.grid;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;
import com.welvania.iptv.util.VerticalTextView;

import app.ui.binding.CineflixListBinding;
import app.util.AppUtils;

public final class GridTextTouchListener implements View.OnTouchListener {
    public final MoviesGridFragment fragment;

    public GridTextTouchListener(MoviesGridFragment fragment) {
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
        // A null event gives a null action, so only a real down event opens the list; move and up
        // events fall through to the forwarding below.
        if (num != null && num.intValue() == 0) {
            VerticalTextView verticalTextView = ((CineflixListBinding) fragment.binding).verticalText;
            if (verticalTextView.getVisibility() == 0) {
                ListView listView = ((CineflixListBinding) fragment.binding).listView;
                AppUtils.show(listView);
                ((CineflixListBinding) fragment.binding).listView.requestFocus();
            }
        }
        // Returns true for a null view; otherwise it returns the view's own result.
        return view == null || view.onTouchEvent(motionEvent);
    }
}
