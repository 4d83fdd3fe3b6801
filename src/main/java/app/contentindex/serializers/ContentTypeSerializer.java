/*
 * Converts ContentType to and from any kotlinx.serialization format as a structure of two optional
 * string elements: id at index 0 and title at index 1. The static block builds one shared instance
 * and its descriptor. deserialize and serialize both follow the descriptor's indices, and
 * childSerializers lists one serializer per index in that same order. Reading sets one bit for
 * each element found and passes that mask to the constructor. Writing leaves out an element equal
 * to the empty string unless the encoder asks for defaults.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex.Index.ContentType;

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

public final class ContentTypeSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer; the descriptor is built with a reference to it, so both are
     * assigned in the same static block.
     */
    public static final ContentTypeSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ContentTypeSerializer contentTypeSerializer = new ContentTypeSerializer();
        INSTANCE = contentTypeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.ContentType", contentTypeSerializer, 2);
        // The true flag marks the element optional, so input may omit it; the order of these calls
        // fixes the indices 0 and 1 used below.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element, in descriptor order, each built from the string serializer
        // through the same helper.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer)};
    }

    @Override
    public ContentType deserialize(Decoder decoder) {
        int mask;
        Object title;
        Object id;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Object titleRead = null;
        // When the format decodes sequentially it supplies every element in index order, so both
        // are read directly and the mask is 3 (bits 0 and 1).
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            title = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            mask = 3;
        } else {
            boolean reading = true;
            // bit n is set once element n has been read
            int readMask = 0;
            id = null;
            while (reading) {
                // -1 ends the structure; any index other than 0 or 1 is rejected with
                // UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous value; if the key repeats,
                    // the later read replaces it.
                    id = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    readMask |= 1;
                } else if (index == 1) {
                    titleRead = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, titleRead);
                    readMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            title = titleRead;
            mask = readMask;
        }
        // endStructure must follow the last element read so the decoder finishes this structure
        // before the object is built.
        input.endStructure(desc);
        // Example: input holding only title yields mask 2 with id null; input holding both yields
        // 3.
        return new ContentType(mask, (String) id, (String) title);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object item) {
        ContentType value = (ContentType) item;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(value, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        // id is written unless it equals the empty string and the encoder skips defaults; a null
        // id is not equal to the empty string, so it is written as null.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.id, "")) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
        }
        boolean encodeTitle = true;
        // Same rule for title, held in a flag: an empty title is dropped only when the encoder
        // does not ask for defaults.
        if (!output.shouldEncodeElementDefault(desc, 1) && Intrinsics.areEqual(value.title, "")) {
            encodeTitle = false;
        }
        if (encodeTitle) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // ContentType takes no type parameters, so there are no argument serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
