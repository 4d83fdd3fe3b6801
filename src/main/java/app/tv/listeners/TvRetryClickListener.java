/*
 * Marks the channel as locked by setting the fragment's lock state to TRUE, then shows the
 * child-lock dialog.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

public final class TvRetryClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        fragment.channelLockState = Boolean.TRUE;
        fragment.showChildLockDialog();
    }

    public TvRetryClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
