package app.player.controls;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;

import f1.e.a.b.l0;
import f1.e.a.b.m2;
import f1.e.a.b.x0;

/** Seeks back 10 seconds when clicked */
public final class SeekBackwardListener implements View.OnClickListener {
    public final ObleRelPlayerFragment fragment;

    public SeekBackwardListener(ObleRelPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // fragment.player is read at click time, so a player swapped in after construction is
        // still the one used.
        ObleRelPlayerFragment fragment = this.fragment;
        int i = ObleRelPlayerFragment.START_INDEX;
        m2 playerControl = fragment.player;
        // No lower bound is applied here. When S() returns 4000, d0 receives -6000.
        long position = playerControl.S() - 10000;
        x0 playerBase = fragment.player;
        ((l0) playerBase).d0(position);
    }
}
