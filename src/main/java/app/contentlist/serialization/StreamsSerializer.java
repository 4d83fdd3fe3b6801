/*
 * Converts Streams values to and from kotlinx.serialization formats, with a nullable dvr string at
 * index 0 and two nullable lists, live and sortedLive, at indexes 1 and 2. Both lists are handled
 * by an ArrayListSerializer built around LiveSerializer.INSTANCE, so each list entry follows that
 * serializer's rules. deserialize collects the three values and a bitmask of those present, then
 * passes both to the Streams constructor. serialize skips each element that equals its default,
 * unless the format asks for defaults: "" for dvr, an empty list for live and null for sortedLive.
 */
package app.contentlist.serialization;

import com.welvania.iptv.api.models.contentlist.Streams;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class StreamsSerializer implements GeneratedSerializer<Streams> {
    public static final StreamsSerializer INSTANCE = new StreamsSerializer();
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentlist.Streams", INSTANCE, 3);
        // All three elements are optional, so any subset, including none, may appear in the input.
        serialDescriptor.addElement("dvr", true);
        serialDescriptor.addElement("live", true);
        serialDescriptor.addElement("sortedLive", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Streams deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Object dvr;
        Object live;
        Object sortedLive;
        // each bit of seen marks a field that was read from the input
        int seen;
        if (composite.decodeSequentially()) {
            dvr = composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
            // A new ArrayListSerializer is built for each list read or written, here, in the loop,
            // in serialize and in childSerializers; live and sortedLive use the same element type.
            live = composite.decodeNullableSerializableElement(descriptor2, 1, new ArrayListSerializer<>(k1.n.r.a.e1.m.s1.a.A0(LiveSerializer.INSTANCE)), null);
            sortedLive = composite.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer<>(k1.n.r.a.e1.m.s1.a.A0(LiveSerializer.INSTANCE)), null);
            // All three elements are read in index order, so seen is 7, bits 0, 1 and 2.
            seen = 7;
        } else {
            dvr = null;
            live = null;
            sortedLive = null;
            boolean reading = true;
            seen = 0;
            while (reading) {
                // Elements arrive in input order until -1; input holding only live gives seen = 2
                // and leaves dvr and sortedLive null.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    dvr = composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, dvr);
                    seen |= 1;
                } else if (index == 1) {
                    live = composite.decodeNullableSerializableElement(descriptor2, 1, new ArrayListSerializer<>(k1.n.r.a.e1.m.s1.a.A0(LiveSerializer.INSTANCE)), live);
                    seen |= 2;
                } else if (index == 2) {
                    sortedLive = composite.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer<>(k1.n.r.a.e1.m.s1.a.A0(LiveSerializer.INSTANCE)), sortedLive);
                    seen |= 4;
                } else {
                    // An index above 2 matches no descriptor element and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure must close the structure before the object is built.
        composite.endStructure(descriptor2);
        // The lists are cast to raw List; their entries are whatever the LiveSerializer-based
        // element serializer produced.
        return new Streams(seen, (String) dvr, (List) live, (List) sortedLive);
    }

    @Override
    public void serialize(Encoder encoder, Streams value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // dvr counts as default only when it equals ""; a null dvr differs from "" and is written
        // as null.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.dvr, "")) {
            output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.dvr);
        }
        // live is compared with Kotlin's EmptyList.INSTANCE through equals, and under the List
        // equality contract any empty list matches, so an empty live list is skipped unless
        // defaults are requested, while a null live is written.
        if (output.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.live, EmptyList.INSTANCE)) {
            output.encodeNullableSerializableElement(descriptor2, 1, new ArrayListSerializer<>(k1.n.r.a.e1.m.s1.a.A0(LiveSerializer.INSTANCE)), value.live);
        }
        // sortedLive's default is null, so an empty but non-null sortedLive is still written.
        if (output.shouldEncodeElementDefault(descriptor2, 2) || value.sortedLive != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer<>(k1.n.r.a.e1.m.s1.a.A0(LiveSerializer.INSTANCE)), value.sortedLive);
        }
        // endStructure closes the structure opened at the start of serialize.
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
        // Entries follow descriptor indexes 0 to 2 and must use the same element serializers as
        // deserialize and serialize.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(new ArrayListSerializer<>(k1.n.r.a.e1.m.s1.a.A0(LiveSerializer.INSTANCE))), k1.n.r.a.e1.m.s1.a.A0(new ArrayListSerializer<>(k1.n.r.a.e1.m.s1.a.A0(LiveSerializer.INSTANCE)))};
    }
}
