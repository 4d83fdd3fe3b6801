/*
 * Sets the player's speed to the clicked option's value and closes the settings view; pitch and
 * the other playback parameters are kept because withSpeed replaces only the speed.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import com.google.android.exoplayer2.Player;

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
        Intrinsics.checkNotNullParameter(settingViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(playbackSpeed, "$playbackSpeed");
        // With no player the speed is not changed, yet the view still closes.
        Player player = settingViewHolder.playerSettingsView.getPlayer();
        if (player != null) {
            // For example a speed of 1.5 makes playback run half again as fast while the current
            // pitch setting stays as it was.
            player.setPlaybackParameters(player.getPlaybackParameters().withSpeed(playbackSpeed.speed));
        }
        settingViewHolder.playerSettingsView.setVisibility(View.GONE);
    }
}
