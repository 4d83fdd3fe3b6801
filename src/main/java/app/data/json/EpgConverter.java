/*
 * Parses a JSON string into an Epg with Gson, taking the target type from EpgTypeToken; a null
 * argument fails the non-null check before any parsing.
 */
package app.data.json;

import com.google.gson.Gson;
import com.welvania.iptv.api.models.contentlist.Epg;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class EpgConverter {
    public final Gson gson = new Gson();

    public final Epg parseEpg(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type epgType = new EpgTypeToken().getType();
        return (Epg) gson.fromJson(value, epgType);
    }
}
