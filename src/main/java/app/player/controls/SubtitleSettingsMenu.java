/*
 * Groups the subtitle settings as one shared menu entry: the style setting, then the style
 * options, then the track setting, in that order.
 */
package app.player.controls;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import java.util.List;

/** Subtitle settings menu */

public final class SubtitleSettingsMenu extends PlayerSettingsView.Setting {

    public static final SubtitleSettingsMenu instance = new SubtitleSettingsMenu();

    public static final List<PlayerSettingsView.Setting> items = kotlin.collections.CollectionsKt.listOf(new PlayerSettingsView.Setting[]{SubtitleStyleSetting.instance, SubtitleStyleOptions.INSTANCE, SubtitleTrackSetting.instance});

    public SubtitleSettingsMenu() {
        super(null);
    }
}
