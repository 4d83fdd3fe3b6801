/*
 * Marks the subtitle track entry in the subtitle menu as a shared singleton.
 */
package app.player.controls;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

public final class SubtitleTrackSetting extends PlayerSettingsView.Setting {

    public static final SubtitleTrackSetting instance = new SubtitleTrackSetting();

    public SubtitleTrackSetting() {
        super(null);
    }
}
