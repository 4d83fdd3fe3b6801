package app.oblerel.vod.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import app.ui.binding.VodListBaseBinding;
import app.util.AppUtils;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

/**
 * Shows and focuses the genre list on touch-down while the vertical
 * text is visible.
 */
public final class GenresTouchListener implements View.OnTouchListener {
    /**
     * Fragment whose layout is adjusted.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public GenresTouchListener(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Shows the genre list on touch-down and forwards the event.
     *
     * @param view touched view
     * @param motionEvent raw touch event
     * @return the view's result, or true when there is no view
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final ObleRelVodFragment fragment = this.fragment;
        Integer action = motionEvent == null ? null : motionEvent.getAction();
        // Action 0 is MotionEvent.ACTION_DOWN. A null event, and moves and ups, skip straight to
        // forwarding.
        if (action != null && action == 0) {
            View verticalText = ((VodListBaseBinding) fragment.binding).vodVerticalText;
            // Visibility 0 is View.VISIBLE. The genre list opens only while the vertical text is
            // showing.
            if (verticalText.getVisibility() == 0) {
                ListView genres = ((VodListBaseBinding) fragment.binding).vodGenres;
                AppUtils.showView(genres);
                ((VodListBaseBinding) fragment.binding).vodGenres.requestFocus();
            }
        }

        // The event always reaches the view's own handler, so the touch is not consumed here. With
        // no view, it is reported as handled.
        if (view != null) {
            return view.onTouchEvent(motionEvent);
        } else {
            return true;
        }
    }
}
