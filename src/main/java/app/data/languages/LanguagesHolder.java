/*
 * Holds one static, mutable list of Languages for shared access; it is null until assigned.
 */
package app.data.languages;

import com.welvania.iptv.api.models.oblerel.Languages;

import java.util.List;

public abstract class LanguagesHolder {
    public static List<Languages> languages;
}
