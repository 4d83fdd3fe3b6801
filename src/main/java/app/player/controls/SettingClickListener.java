/*
 * Opens the clicked setting's own screen by handing the setting to the settings view's
 * showSetting, which decides what to display. Unlike the option listeners, it neither checks for a
 * player nor hides the settings view.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

public final class SettingClickListener implements View.OnClickListener {
    public final PlayerSettingsView.Setting setting;
    public final PlayerSettingsView.SettingViewHolder holder;

    public SettingClickListener(PlayerSettingsView.SettingViewHolder settingViewHolder, PlayerSettingsView.Setting setting) {
        this.holder = settingViewHolder;
        this.setting = setting;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        PlayerSettingsView.SettingViewHolder settingViewHolder = this.holder;
        PlayerSettingsView.Setting setting = this.setting;
        Intrinsics.checkNotNullParameter(settingViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(setting, "$setting");
        // No preference is written here.
        settingViewHolder.playerSettingsView.showSetting(setting);
    }
}
