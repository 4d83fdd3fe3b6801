/*
 * On click, runs three fragment steps in a fixed order: the info bar is hidden, handleOK runs, and
 * then the EPG is opened.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

public final class TvMenuClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public TvMenuClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvFragment tvFragment = this.fragment;
        tvFragment.hideInfoBar();
        tvFragment.handleOK();
        tvFragment.openEpg();
    }
}
