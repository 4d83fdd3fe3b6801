/*
 * Touch listener that reopens the genre list when a press starts while its collapsed vertical
 * label is visible, then forwards the event to the touched view. It reverses the collapse that
 * SeriesFocusChangeListener performs when the list loses focus.
 */
package app.series.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.base.BaseFragment;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

import app.ui.binding.CineflixFilterBinding;

public final class SeriesTouchListener implements View.OnTouchListener {
    public final SeriesFragment fragment;

    public SeriesTouchListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseFragment fragment = this.fragment;
        Integer action;
        if (motionEvent == null) {
            action = null;
        } else {
            action = motionEvent.getAction();
        }
        boolean handled = true;
        // Only the initial ACTION_DOWN is checked, so moves and lifts pass straight through, and a
        // null event skips the check.
        if (action != null && action.intValue() == MotionEvent.ACTION_DOWN) {
            View verticalText = ((CineflixFilterBinding) fragment.binding).seriesVerticalText;
            // Reopen the genre list while only the collapsed vertical label is shown
            if (verticalText.getVisibility() == View.VISIBLE) {
                ListView genres = ((CineflixFilterBinding) fragment.binding).seriesGenres;
                // The label itself stays visible here; only the list is shown and given focus, so
                // the focus listener can collapse it again once focus leaves.
                app.util.AppUtils.showView(genres);
                ((CineflixFilterBinding) fragment.binding).seriesGenres.requestFocus();
            }
        }
        // handled is returned only when view is null; otherwise the view's own onTouchEvent
        // decides whether the event is consumed.
        return view != null ? view.onTouchEvent(motionEvent) : handled;
    }
}
