/*
 * Dialog key handler for the series info fragment that consumes the back key's press and, when the
 * key is released, asks the fragment to dismiss after a delay.
 */
package app.oblerel.series;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment;


public final class SeriesInfoKeyListener implements DialogInterface.OnKeyListener {
    public final ObleRelSeriesInfoFragment fragment;

    public SeriesInfoKeyListener(final ObleRelSeriesInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        final ObleRelSeriesInfoFragment f = fragment;
        int default_index = ObleRelSeriesInfoFragment.DEFAULT_INDEX;
        // Action 1 is KeyEvent.ACTION_UP and key code 4 is KEYCODE_BACK, so the dismissal starts
        // on release.
        if (event.getAction() == 1) {
            if (keyCode == 4) {
                f.launchDismissAfterDelay();
            }
        }

        // Only the back key's ACTION_DOWN returns true; all other keys and actions return false
        // and pass on to the dialog.
        return event.getAction() == 0 && keyCode == 4;
    }
}
