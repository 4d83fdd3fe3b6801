/*
 * An audio track chosen by language code, carrying the display name the adapter shows. Both values
 * are checked non-null when built, and the code can be reassigned later since the adapter compares
 * it with its selected language.
 */
package app.player.controls;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageTrack extends PlayerSettingsView.AudioTrack {
    public final String name;
    public String languageCode;

    public LanguageTrack(String name, String trackLanguageCode) {
        super(null);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(trackLanguageCode, "trackLanguageCode");
        this.name = name;
        this.languageCode = trackLanguageCode;
    }
}
