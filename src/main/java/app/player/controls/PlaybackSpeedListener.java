package app.player.controls;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import f1.e.a.b.m2;

/**
 * Applies a playback speed option to the player, if there is one, and always closes the panel.
 */
public final class PlaybackSpeedListener implements View.OnClickListener {
    public final PlayerSettingsView.PlaybackSpeed playbackSpeed;
    public final PlayerSettingsView.SettingViewHolder holder;

    public PlaybackSpeedListener(PlayerSettingsView.SettingViewHolder settingViewHolder, PlayerSettingsView.PlaybackSpeed playbackSpeed) {
        this.holder = settingViewHolder;
        this.playbackSpeed = playbackSpeed;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        PlayerSettingsView.SettingViewHolder settingViewHolder = this.holder;
        PlayerSettingsView.PlaybackSpeed playbackSpeed = this.playbackSpeed;
        k1.j.b.h.e(settingViewHolder, "this$0");
        k1.j.b.h.e(playbackSpeed, "$playbackSpeed");
        m2 player = settingViewHolder.playerSettingsView.getPlayer();
        // Without a player the choice is dropped.
        if (player != null) {
            player.c(player.b().a(playbackSpeed.speed));
        }
        settingViewHolder.playerSettingsView.setVisibility(View.GONE);
    }
}
