/*
 * Forwards a click on the view it is attached to straight to the fragment's focusNextChannel,
 * ignoring which view was clicked.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

public final class TvDialogClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public TvDialogClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvFragment tvFragment = this.fragment;
        tvFragment.focusNextChannel();
    }
}
