/*
 * Parses a JSON string into a Tv object with Gson, taking the target type from TvTypeToken; a null
 * argument fails the non-null check first.
 */
package app.data.json;

import com.google.gson.Gson;
import com.welvania.iptv.api.models.epg.Tv;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class TvConverter {
    public final Gson gson = new Gson();

    public final Tv parseTv(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type tvType = new TvTypeToken().getType();
        return (Tv) gson.fromJson(value, tvType);
    }
}
