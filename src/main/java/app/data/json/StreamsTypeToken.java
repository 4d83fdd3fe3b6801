package app.data.json;

import com.google.gson.reflect.TypeToken;
import com.welvania.iptv.api.models.contentlist.Streams;

/**
 * Subclassing captures Streams as a reflective Type for Gson.
 */
public final class StreamsTypeToken extends TypeToken<Streams> {
}
