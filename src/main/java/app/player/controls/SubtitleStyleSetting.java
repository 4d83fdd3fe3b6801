/*
 * Defines the subtitle size setting as a singleton with four text-size options from very small to
 * big. Their labels are read as strings when the class is initialized.
 */
package app.player.controls;

import com.welvania.iptv.MainActivity;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;
import com.xcloudtv.zeentv.R;

import java.util.List;

/** Subtitle style setting */

public final class SubtitleStyleSetting extends PlayerSettingsView.Setting {

    public static final SubtitleStyleSetting instance = new SubtitleStyleSetting();

    /**
     * Sizes rise from 0.04 to 0.07 in steps of 0.01, and all four share one icon. The labels come
     * from the context in MainActivity.SharedState during static initialization, so that context
     * must be available before this class is first used.
     */
    public static final List<PlayerSettingsView.TextSizeOption> subtitleStyles = kotlin.collections.CollectionsKt.listOf(new PlayerSettingsView.TextSizeOption[]{new PlayerSettingsView.TextSizeOption(R.drawable.ic_aa_normal, MainActivity.SharedState.Companion.getMContext().getString(R.string.player_settings_subtitle_style_very_small), 0.04f), new PlayerSettingsView.TextSizeOption(R.drawable.ic_aa_normal, MainActivity.SharedState.Companion.getMContext().getString(R.string.player_settings_subtitle_style_small), 0.05f), new PlayerSettingsView.TextSizeOption(R.drawable.ic_aa_normal, MainActivity.SharedState.Companion.getMContext().getString(R.string.player_settings_subtitle_style_normal), 0.06f), new PlayerSettingsView.TextSizeOption(R.drawable.ic_aa_normal, MainActivity.SharedState.Companion.getMContext().getString(R.string.player_settings_subtitle_style_big), 0.07f)});

    public SubtitleStyleSetting() {
        super(null);
    }
}
