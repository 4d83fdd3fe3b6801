/*
 * Moves the fragment's player ten seconds back from its current position each time the attached
 * view is clicked.
 */
package app.player.controls;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;

import com.google.android.exoplayer2.ExoPlayer;

/** Seeks back 10 seconds when clicked */
public final class SeekBackwardListener implements View.OnClickListener {
    public final ObleRelPlayerFragment fragment;

    public SeekBackwardListener(ObleRelPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObleRelPlayerFragment fragment = this.fragment;
        int i = ObleRelPlayerFragment.START_INDEX;
        ExoPlayer playerControl = fragment.player;
        // Offset is in milliseconds: at 65000 ms this seeks to 55000 ms.
        long position = playerControl.getCurrentPosition() - 10000;
        fragment.player.seekTo(position);
    }
}
