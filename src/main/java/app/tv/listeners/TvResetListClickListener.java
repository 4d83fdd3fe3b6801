/*
 * Clears the fragment's watched items by giving it a new empty list, then asks it to reload the
 * channels.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import java.util.ArrayList;

public final class TvResetListClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        fragment.watchedItems = new ArrayList<>();
        fragment.launchReloadChannels();
    }

    public TvResetListClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
