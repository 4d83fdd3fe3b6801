package app.oblerel.vod.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

/**
 * Opens the ObleRel year filter through a down-motion touch event.
 */
public final class ObleRelTapListener implements View.OnTouchListener {
    /**
     * Fragment whose year-filter action is invoked.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelTapListener(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Opens the year filter on touch-down and forwards the event.
     *
     * @param view touched view
     * @param motionEvent raw touch event
     * @return the view's result, or true when there is no view
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final ObleRelVodFragment fragment = this.fragment;
        Integer action = motionEvent == null ? null : motionEvent.getAction();
        // Only ACTION_DOWN (0) opens the year filter, so a tap opens it once and not again on each
        // move or up.
        if (action != null && action == 0) {
            fragment.openYearFilter();
        }

        // The event still reaches the view's own handler. With no view, the touch counts as
        // handled.
        if (view != null) {
            return view.onTouchEvent(motionEvent);
        } else {
            return true;
        }
    }
}
