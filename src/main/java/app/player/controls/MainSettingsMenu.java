package app.player.controls;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import java.util.List;

/** Main Settings menu, the first panel shown when the Settings button is clicked */

public final class MainSettingsMenu extends PlayerSettingsView.Setting {

    public static final MainSettingsMenu instance = new MainSettingsMenu();

    /**
     * The list holds the shared singletons, so state set on them through this list is seen by
     * every other reader.
     */
    public static final List<PlayerSettingsView.Setting> items = kotlin.collections.CollectionsKt.listOf(new PlayerSettingsView.Setting[]{SubtitleSettingsMenu.instance, SpeedSetting.instance});

    public MainSettingsMenu() {
        super(null);
    }
}
