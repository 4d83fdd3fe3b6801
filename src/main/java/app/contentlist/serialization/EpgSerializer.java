/*
 * Converts an Epg record to and from kotlinx.serialization formats as two optional nullable
 * strings, "daily" at index 0 and "weekly" at index 1. The static initializer creates INSTANCE and
 * the shared descriptor. serialize skips a field equal to "" unless defaults are requested.
 * deserialize gathers both values plus a bit mask of which keys were read before calling the
 * model's mask-taking constructor.
 */
package app.contentlist.serialization;

import com.welvania.iptv.api.models.contentlist.Epg;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class EpgSerializer implements GeneratedSerializer {
    public static final EpgSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        EpgSerializer epgSerializer = new EpgSerializer();
        INSTANCE = epgSerializer;
        // INSTANCE is built first since the descriptor holds it; the count 2 must match the two
        // addElement calls.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentlist.Epg", epgSerializer, 2);
        // Both elements are optional, and their order here sets the indices used below: daily 0,
        // weekly 1.
        serialDesc.addElement("daily", true);
        serialDesc.addElement("weekly", true);
        descriptor = serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Epg epg = (Epg) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(epg, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Intrinsics.checkNotNullParameter(epg, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // With defaults off, daily "" is skipped while weekly "w" is written; a null daily differs
        // from "" and is written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(epg.daily, "")) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, epg.daily);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(epg.weekly, "")) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, epg.weekly);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Each bit marks a field that was present in the input.
        int seen = 0;
        Object weekly;
        Object daily;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Sequential decoding reads both elements in order, so seen becomes 3, binary 11, meaning
        // both were read.
        if (input.decodeSequentially()) {
            daily = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            weekly = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            daily = null;
            weekly = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    daily = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, daily);
                    // Bit 0 marks daily and bit 1 weekly: input holding only weekly yields seen =
                    // 2 and daily null.
                    seen |= 1;
                } else if (index == 1) {
                    weekly = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, weekly);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // The casts are sound because both values came from StringSerializer or stayed null.
        return new Epg(seen, (String) daily, (String) weekly);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element in descriptor order, both made from the same StringSerializer
        // instance.
        serializers[0] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[1] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        return serializers;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
