/*
 * Converts LiveItemWatched values to and from kotlinx.serialization formats, with a required
 * liveItem at index 0 and optional position and genrePosition at indexes 1 and 2. The nested
 * liveItem is delegated to LiveItemSerializer in both directions, while the two optional elements
 * are a nullable string and a nullable int. deserialize builds a bitmask of elements present and
 * passes it with the values to the constructor; serialize always writes liveItem and writes the
 * other two only when they are not null or the format asks for defaults.
 */
package app.contentlist.serialization;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.LiveItemWatched;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class LiveItemWatchedSerializer implements GeneratedSerializer<LiveItemWatched> {
    public static final LiveItemWatchedSerializer INSTANCE = new LiveItemWatchedSerializer();
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentlist.LiveItemWatched", INSTANCE, 3);
        // liveItem is the only required element; position and genrePosition may be left out of the
        // input.
        serialDescriptor.addElement("liveItem", false);
        serialDescriptor.addElement("position", true);
        serialDescriptor.addElement("genrePosition", true);
        descriptor = serialDescriptor;
    }

    @Override
    public LiveItemWatched deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Object liveItem;
        Object position;
        Object genrePosition;
        // each bit of seen marks a field that was read from the input
        int seen;
        if (composite.decodeSequentially()) {
            // liveItem uses the non-nullable decode call with LiveItemSerializer, so the nested
            // item is read under all of that serializer's rules; the other two elements may decode
            // to null.
            liveItem = composite.decodeSerializableElement(descriptor2, 0, LiveItemSerializer.INSTANCE, null);
            position = composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
            genrePosition = composite.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, null);
            // All three elements are read in this mode, so seen is 7, bits 0, 1 and 2.
            seen = 7;
        } else {
            liveItem = null;
            position = null;
            genrePosition = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Keys may arrive in any order until -1; input holding only liveItem and
                // genrePosition gives seen = 1 | 4 = 5 and leaves position null.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    liveItem = composite.decodeSerializableElement(descriptor2, 0, LiveItemSerializer.INSTANCE, liveItem);
                    seen |= 1;
                } else if (index == 1) {
                    position = composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, position);
                    seen |= 2;
                } else if (index == 2) {
                    genrePosition = composite.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, genrePosition);
                    seen |= 4;
                } else {
                    // An index above 2 matches no descriptor element and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure must close the structure before the result is built.
        composite.endStructure(descriptor2);
        // The casts match the serializer used for each index: LiveItemSerializer, StringSerializer
        // and IntSerializer.
        return new LiveItemWatched(seen, (LiveItem) liveItem, (String) position, (Integer) genrePosition);
    }

    @Override
    public void serialize(Encoder encoder, LiveItemWatched value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // liveItem is written unconditionally, as it has no default to compare against.
        output.encodeSerializableElement(descriptor2, 0, LiveItemSerializer.INSTANCE, value.liveItem);
        // position and genrePosition count as default when null; with both null and defaults off,
        // only liveItem is written.
        if (output.shouldEncodeElementDefault(descriptor2, 1) || value.position != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.position);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || value.genrePosition != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, value.genrePosition);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries follow descriptor order: liveItem, position, genrePosition.
        return new KSerializer[]{LiveItemSerializer.INSTANCE, k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE)};
    }
}
