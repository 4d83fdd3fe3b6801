package app.oblerel.vod.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

/**
 * Opens VOD search through a down-motion touch event.
 */
public final class ObleRelVodTouchListener implements View.OnTouchListener {
    /**
     * Fragment whose search is opened.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelVodTouchListener(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Opens search on touch-down and forwards the event.
     *
     * @param view touched view
     * @param motionEvent raw touch event
     * @return the view's result, or true when there is no view
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final ObleRelVodFragment fragment = this.fragment;
        Integer action = motionEvent == null ? null : motionEvent.getAction();
        // Only ACTION_DOWN (0) opens search, so a tap opens it once and not again on each move or
        // up event.
        if (action != null && action == 0) {
            fragment.openSearch();
        }

        // Forwarding to onTouchEvent keeps the view's normal press and click handling after search
        // opens.
        if (view != null) {
            return view.onTouchEvent(motionEvent);
        } else {
            return true;
        }
    }
}
