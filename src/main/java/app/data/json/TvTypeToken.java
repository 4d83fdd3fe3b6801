/*
 * Gson type token whose getType() supplies the Tv type that TvConverter parses into.
 */
package app.data.json;

import com.google.gson.reflect.TypeToken;
import com.welvania.iptv.api.models.epg.Tv;

public final class TvTypeToken extends TypeToken<Tv> {
}
