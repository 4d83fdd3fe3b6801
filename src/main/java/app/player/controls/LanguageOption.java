/*
 * A subtitle choice that carries a display name and a language code, both fixed at construction.
 */
package app.player.controls;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageOption extends PlayerSettingsView.SubtitleOption {
    public final String name;
    public final String languageCode;

    public LanguageOption(String name, String languageCode) {
        super(null);
        // A null name or code makes construction fail with an exception.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        this.name = name;
        this.languageCode = languageCode;
    }
}
