/*
 * Touch handler that calls toggleFav when a press starts. It then forwards the same event to the
 * touched view's own onTouchEvent, so the view's normal touch behaviour still runs.
 */
package app.series.info.listener;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

public final class SeriesInfoTouchListener implements View.OnTouchListener {
    public final SeriesInfoFragment fragment;

    public SeriesInfoTouchListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        // Action 0 is MotionEvent.ACTION_DOWN, so one tap toggles once, not again on move or
        // release.
        if(motionEvent != null && motionEvent.getAction() == 0) {
            seriesInfoFragment.toggleFav();
        }
        if(view == null) {
            // With no view there is nothing to forward to, and true reports the event as consumed.
            return true;
        }
        return view.onTouchEvent(motionEvent);
    }
}
