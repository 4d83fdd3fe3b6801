/*
 * Applies an audio choice from the player settings list when its row is clicked, then hides the
 * settings view. A language track only stores its code as the default audio preference. A stream
 * track stores its code too, then reloads the player from the track's own URL at the current
 * playback position. The shared preferences in PreferencesHolder must already be set, or the click
 * throws.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.content.SharedPreferences;
import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import app.client.core.prefs.PreferencesHolder;

public final class AudioTrackApplyListener implements View.OnClickListener {
    public final PlayerSettingsView.AudioTrack audioTrack;
    public final PlayerSettingsView.SettingViewHolder holder;

    public AudioTrackApplyListener(PlayerSettingsView.SettingViewHolder settingViewHolder, PlayerSettingsView.AudioTrack audioTrack) {
        this.holder = settingViewHolder;
        this.audioTrack = audioTrack;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        PlayerSettingsView.SettingViewHolder settingViewHolder = this.holder;
        PlayerSettingsView.AudioTrack audioTrack = this.audioTrack;
        Intrinsics.checkNotNullParameter(settingViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(audioTrack, "$audioTrack");
        // With no player attached nothing is saved or switched, but the settings view is still
        // hidden at the end.
        Player player = settingViewHolder.playerSettingsView.getPlayer();
        if (player != null) {
            if (audioTrack instanceof LanguageTrack) {
                String str = ((LanguageTrack) audioTrack).languageCode;
                Intrinsics.checkNotNullParameter(str, "audio");
                SharedPreferences sharedPreferences = PreferencesHolder.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("DEFAULT_AUDIO", str);
                    edit.apply();
                } else {
                    // Unset preferences abort the click with an uninitialized-property exception,
                    // so the settings view is not hidden.
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
            } else if (audioTrack instanceof StreamTrack) {
                StreamTrack streamTrack = (StreamTrack) audioTrack;
                String str2 = streamTrack.languageCode;
                Intrinsics.checkNotNullParameter(str2, "audio");
                SharedPreferences sharedPreferences2 = PreferencesHolder.preferences;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor edit = sharedPreferences2.edit();
                    edit.putString("DEFAULT_AUDIO", str2);
                    edit.apply();
                    // Switch to the track's stream and resume from the current position
                    long position = player.getCurrentPosition();
                    MediaItem.Builder builder = new MediaItem.Builder();
                    builder.setUri(Uri.parse(streamTrack.url));
                    MediaItem mediaItem = builder.build();
                    // The cast requires the settings view's player to be an ExoPlayer; any other
                    // Player type fails here with ClassCastException after the preference is
                    // already written.
                    ExoPlayer playerImpl = (ExoPlayer) player;
                    playerImpl.setMediaItem(mediaItem);
                    // Seeking before prepare makes the new item start at the saved position, e.g.
                    // 95000 ms in, rather than at zero; setPlayWhenReady(true) then starts
                    // playback once the stream is ready.
                    playerImpl.seekTo(position);
                    player.prepare();
                    playerImpl.setPlayWhenReady(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
            }
        }
        // Reached on every path that does not throw, including a null player or a track of neither
        // kind.
        settingViewHolder.playerSettingsView.setVisibility(View.GONE);
    }
}
