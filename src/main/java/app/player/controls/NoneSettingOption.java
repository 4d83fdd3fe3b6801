/*
 * A data-free subtitle option, offered as one shared instance created when the class loads.
 */
package app.player.controls;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

public final class NoneSettingOption extends PlayerSettingsView.SubtitleOption {
    public static final NoneSettingOption instance = new NoneSettingOption();

    public NoneSettingOption() {
        super(null);
    }
}
