/*
 * Gson type token whose getType() supplies the Epg type that EpgConverter parses into.
 */
package app.data.json;

import com.google.gson.reflect.TypeToken;
import com.welvania.iptv.api.models.contentlist.Epg;

public final class EpgTypeToken extends TypeToken<Epg> {
}
