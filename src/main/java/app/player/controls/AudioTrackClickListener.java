/*
 * Handles a click on one row of the audio track list. It marks that row as the adapter's
 * selection, passes the track and its position to the adapter's optional callback, then redraws
 * the whole list so the highlight moves from the old row to the new one.
 */
package app.player.controls;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioTrack, "$audioTrack");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioTrackAdapter, "this$0");
        // Only the two known track kinds move the selection; any other track still reaches the
        // callback and triggers a redraw.
        if ((audioTrack instanceof LanguageTrack) || (audioTrack instanceof StreamTrack)) {
            audioTrackAdapter.selectedIndex = i;
        }
        kotlin.jvm.functions.Function2<? super PlayerSettingsView.AudioTrack, ? super Integer, kotlin.Unit> streamClickCallback = audioTrackAdapter.onTrackSelected;
        if (streamClickCallback != null) {
            streamClickCallback.invoke(audioTrack, Integer.valueOf(i));
        }
        audioTrackAdapter.notifyDataSetChanged();
    }
}
