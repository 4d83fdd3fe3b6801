package app.player.controls;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

/**
 * Handles a row click in AudioTrackAdapter for the track at position.
 */
public final class AudioTrackClickListener implements View.OnClickListener {
    public final PlayerSettingsView.AudioTrack audioTrack;
    public final AudioTrackAdapter adapter;
    public final int position;

    public AudioTrackClickListener(PlayerSettingsView.AudioTrack audioTrack, AudioTrackAdapter audioTrackAdapter, int i) {
        this.audioTrack = audioTrack;
        this.adapter = audioTrackAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        PlayerSettingsView.AudioTrack audioTrack = this.audioTrack;
        AudioTrackAdapter audioTrackAdapter = this.adapter;
        int i = this.position;
        k1.j.b.h.e(audioTrack, "$audioTrack");
        k1.j.b.h.e(audioTrackAdapter, "this$0");
        // Only LanguageTrack and StreamTrack rows become selected. Other kinds leave the selection
        // unchanged but still reach the callback.
        if ((audioTrack instanceof LanguageTrack) || (audioTrack instanceof StreamTrack)) {
            audioTrackAdapter.selectedIndex = i;
        }
        // selectedIndex is already updated when the callback runs.
        k1.j.a.c<? super PlayerSettingsView.AudioTrack, ? super Integer, k1.e> streamClickCallback = audioTrackAdapter.onTrackSelected;
        if (streamClickCallback != null) {
            streamClickCallback.k(audioTrack, Integer.valueOf(i));
        }
        audioTrackAdapter.a_3.b();
    }
}
