/*
 * Keeps shared player-settings state in static fields: one instance, a label view, a mutable track
 * list and a stream list that starts empty. It also maps a language code to its display title
 * through LanguagesHolder.languages.
 */
package app.player.controls;

import android.annotation.SuppressLint;
import android.widget.TextView;

import app.data.languages.LanguagesHolder;

import com.welvania.iptv.api.models.oblerel.Languages;
import com.welvania.iptv.api.models.oblerel.Stream;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

@SuppressLint("StaticFieldLeak")
public final class LanguageLookup extends PlayerSettingsView.Setting {

    public static final LanguageLookup INSTANCE = new LanguageLookup();
    /**
     * Static reference to a view; the lint warning about leaking it is suppressed on the class.
     */
    public static TextView subtitleLabel;
    public static final List<PlayerSettingsView.AudioTrack> trackList = new ArrayList<>();
    public static List<Stream> streams = EmptyList.INSTANCE;

    /**
     * Linear search for the first entry whose code equals languageCode. It returns that entry's
     * title, or null when the list is null or empty or when no entry has that code.
     */
    public final String getLanguageName(String languageCode) {
        List<Languages> list = LanguagesHolder.languages;
        Languages languages = null;
        if (list != null && !list.isEmpty()) {
            Iterator<Languages> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Languages next = it.next();
                if (Intrinsics.areEqual(next.getCode(), languageCode)) {
                    languages = next;
                    break;
                }
            }
        }
        return languages != null ? languages.getTitle() : null;
    }

    public LanguageLookup() {
        super(null);
    }
}
