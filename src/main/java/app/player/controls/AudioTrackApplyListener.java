package app.player.controls;

import android.net.Uri;
import android.content.SharedPreferences;
import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import f1.e.a.b.l0;
import f1.e.a.b.m2;
import f1.e.a.b.o1_2;
import app.client.core.prefs.PreferencesHolder;

/**
 * Applies an audio choice. Both track kinds save their language under DEFAULT_AUDIO, but only a
 * StreamTrack also switches the player's source. Other kinds save nothing. The panel always closes
 * unless unset preferences throw first.
 */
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
        k1.j.b.h.e(settingViewHolder, "this$0");
        k1.j.b.h.e(audioTrack, "$audioTrack");
        m2 player = settingViewHolder.playerSettingsView.getPlayer();
        // With no player, nothing is saved or switched.
        if (player != null) {
            if (audioTrack instanceof LanguageTrack) {
                // For a LanguageTrack this listener only stores the preference and makes no player
                // call.
                String str = ((LanguageTrack) audioTrack).languageCode;
                k1.j.b.h.e(str, "audio");
                SharedPreferences sharedPreferences = PreferencesHolder.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("DEFAULT_AUDIO", str);
                    edit.apply();
                } else {
                    k1.j.b.h.l("prefs");
                    throw null;
                }
            } else if (audioTrack instanceof StreamTrack) {
                StreamTrack streamTrack = (StreamTrack) audioTrack;
                String str2 = streamTrack.languageCode;
                k1.j.b.h.e(str2, "audio");
                SharedPreferences sharedPreferences2 = PreferencesHolder.preferences;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor edit = sharedPreferences2.edit();
                    edit.putString("DEFAULT_AUDIO", str2);
                    edit.apply();
                    // Switch to the track's stream and resume from the current position
                    long position = player.S();
                    o1_2.a builder = new o1_2.a();
                    builder.b = Uri.parse(streamTrack.url);
                    o1_2 mediaItem = builder.a();
                    // The player must be an l0, or the cast throws.
                    l0 playerImpl = (l0) player;
                    playerImpl.f0(mediaItem);
                    playerImpl.d0(position);
                    player.a();
                    playerImpl.e(true);
                } else {
                    k1.j.b.h.l("prefs");
                    throw null;
                }
            }
        }
        settingViewHolder.playerSettingsView.setVisibility(View.GONE);
    }
}
