/*
 * Converts LiveItemQuality values to and from any kotlinx.serialization format through one shared
 * INSTANCE and a static descriptor that lists contentId, quality and qualityPosition at indexes 0,
 * 1 and 2. deserialize and serialize each open a structure on that descriptor, handle the elements
 * by those indexes, and close it with endStructure. childSerializers gives the element serializers
 * in the same index order, so the descriptor, both methods and that array must change together.
 */
package app.contentlist.serialization;

import com.welvania.iptv.api.models.contentlist.LiveItemQuality;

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

public final class LiveItemQualitySerializer implements GeneratedSerializer<LiveItemQuality> {
    /**
     * INSTANCE gets its value before the static block below runs, because Java runs static
     * initializers in textual order; the descriptor constructor takes INSTANCE, so declaring this
     * field after the block would pass it null.
     */
    public static final LiveItemQualitySerializer INSTANCE = new LiveItemQualitySerializer();
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentlist.LiveItemQuality", INSTANCE, 3);
        // The second argument marks an element optional: contentId and quality are required by
        // this descriptor, while qualityPosition may be absent.
        serialDescriptor.addElement("contentId", false);
        serialDescriptor.addElement("quality", false);
        serialDescriptor.addElement("qualityPosition", true);
        descriptor = serialDescriptor;
    }

    @Override
    public LiveItemQuality deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String contentId;
        String quality;
        int qualityPosition;
        // each bit of seen marks a field that was read from the input
        int seen;
        // In sequential mode the format hands over all elements in index order, so all three are
        // read and seen becomes 7, binary 111, with bits 0, 1 and 2 set.
        if (composite.decodeSequentially()) {
            contentId = composite.decodeStringElement(descriptor2, 0);
            quality = composite.decodeStringElement(descriptor2, 1);
            qualityPosition = composite.decodeIntElement(descriptor2, 2);
            seen = 7;
        } else {
            contentId = null;
            quality = null;
            qualityPosition = 0;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns the index of the next element in the input, in any
                // order, or -1 once the structure is exhausted; input holding only contentId and
                // quality ends with seen = 1 | 2 = 3 and qualityPosition still 0.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    contentId = composite.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    quality = composite.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else if (index == 2) {
                    qualityPosition = composite.decodeIntElement(descriptor2, 2);
                    seen |= 4;
                } else {
                    // An index above 2 matches no descriptor element and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure must follow the last element read, closing the structure begun above.
        composite.endStructure(descriptor2);
        // The mask is passed with the values, so the constructor receives which of the three
        // fields were present in the input.
        return new LiveItemQuality(seen, contentId, quality, qualityPosition);
    }

    @Override
    public void serialize(Encoder encoder, LiveItemQuality value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeStringElement(descriptor2, 0, value.contentId);
        output.encodeStringElement(descriptor2, 1, value.quality);
        // qualityPosition is skipped when it is 0 unless the format asks for defaults, whereas
        // contentId and quality above are always written.
        if (output.shouldEncodeElementDefault(descriptor2, 2) || value.qualityPosition != 0) {
            output.encodeIntElement(descriptor2, 2, value.qualityPosition);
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
        // Entries must follow descriptor indexes 0 to 2: two strings, then an int.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }
}
