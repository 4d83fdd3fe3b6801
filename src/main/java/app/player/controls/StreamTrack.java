/*
 * An audio track backed by its own stream, carrying the stream object and its URL besides the
 * display name and language code the adapter reads. All four values are checked non-null when
 * built; name and languageCode stay writable, while url and stream are fixed.
 */
package app.player.controls;

import com.welvania.iptv.api.models.oblerel.Stream;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import kotlin.jvm.internal.Intrinsics;

public final class StreamTrack extends PlayerSettingsView.AudioTrack {
    public String name;
    public final String url;
    public final Stream stream;
    public String languageCode;

    public StreamTrack(String name, String url, Stream stream, String trackLanguageCode) {
        super(null);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(trackLanguageCode, "trackLanguageCode");
        this.name = name;
        this.url = url;
        this.stream = stream;
        this.languageCode = trackLanguageCode;
    }
}
