/*
 * Opens the channel list menu of the owning fragment whenever the bound view is clicked.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

public final class TvChannelMenuClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.openChannelListMenu();
    }

    public TvChannelMenuClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
