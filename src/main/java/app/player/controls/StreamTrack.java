package app.player.controls;

import com.welvania.iptv.api.models.oblerel.Stream;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import k1.j.b.h;

/**
 * An audio choice tied to its own stream. It holds a display name, the URL, the Stream object and
 * a language code; only name and code can change.
 */
public final class StreamTrack extends PlayerSettingsView.AudioTrack {
    public String name;
    public final String url;
    public final Stream stream;
    public String languageCode;

    public StreamTrack(String name, String url, Stream stream, String trackLanguageCode) {
        super(null);
        h.e(name, "name");
        h.e(url, "url");
        h.e(stream, "stream");
        h.e(trackLanguageCode, "trackLanguageCode");
        this.name = name;
        this.url = url;
        this.stream = stream;
        this.languageCode = trackLanguageCode;
    }
}
