/*
 * Parses a JSON string into a Streams object through Gson and the StreamsTypeToken type, with
 * Kotlin runtime checks on both the input and the result.
 */
package app.data.json;

import com.google.gson.Gson;
import com.welvania.iptv.api.models.contentlist.Streams;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class StreamsConverter {

    public final Gson gson = new Gson();

    public final Streams parseStreams(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type listType = new StreamsTypeToken().getType();
        Object parsed = gson.fromJson(value, listType);
        // Unlike the Epg and Tv parsers, a null result, as Gson gives for empty input, throws here
        // instead of being returned.
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(value, listType)");
        return (Streams) parsed;
    }

}
