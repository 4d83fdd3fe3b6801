/*
 * Converts Genre to and from a kotlinx.serialization format as a structure of three optional
 * string elements: id, sort and title, at indices 0 to 2. A single instance and its descriptor are
 * built in the static block. deserialize, serialize and childSerializers all follow the
 * descriptor's index order. Decoding builds a bitmask of the elements present and passes it with
 * the values to the constructor. Encoding drops an element equal to the empty string unless the
 * encoder requests defaults.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Genre;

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

public final class GenreSerializer implements GeneratedSerializer {
    /**
     * Shared serializer; the descriptor is built with a reference to it, so both are set in the
     * static block.
     */
    public static final GenreSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        GenreSerializer genreSerializer = new GenreSerializer();
        INSTANCE = genreSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Genre", genreSerializer, 3);
        // Optional elements (true) may be missing from input; this call order fixes id=0, sort=1,
        // title=2 for every method below.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("sort", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element, in descriptor order, each derived from the string serializer.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer)};
    }

    @Override
    public Genre deserialize(Decoder decoder) {
        Object title;
        int mask;
        Object sort;
        Object id;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Object idRead = null;
        // Sequential decoding means all three elements arrive in index order, so they are read
        // directly and the mask is 7.
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            sort = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            title = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            mask = 7;
        } else {
            // Otherwise the loop reads the next index until the decoder reports the end, so
            // elements may arrive in any order or be missing.
            boolean reading = true;
            // bit n is set once element n has been read
            int readMask = 0;
            Object sortRead = null;
            Object titleRead = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 marks the end; an index other than 0, 1 or 2 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Passing the value read so far as the previous value means a repeated id is
                    // read again and the later value is kept.
                    idRead = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, idRead);
                    readMask |= 1;
                } else if (index == 1) {
                    sortRead = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, sortRead);
                    readMask |= 2;
                } else if (index == 2) {
                    titleRead = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, titleRead);
                    readMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            title = titleRead;
            mask = readMask;
            sort = sortRead;
            id = idRead;
        }
        // endStructure closes the structure and must run after all elements are consumed.
        input.endStructure(desc);
        // Example: input with id and title but no sort gives mask 1|4 = 5, with sort null.
        return new Genre(mask, (String) id, (String) sort, (String) title);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object item) {
        Genre value = (Genre) item;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(value, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        boolean encodeId = true;
        // id is omitted only when it equals the empty string and the encoder skips defaults; a
        // null id is not equal to the empty string and is written as null.
        if (!output.shouldEncodeElementDefault(desc, 0) && Intrinsics.areEqual(value.id, "")) {
            encodeId = false;
        }
        if (encodeId) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
        }
        // sort and title follow the same rule as one condition: written when defaults are wanted
        // or the value differs from the empty string.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.sort, "")) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.sort);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.title, "")) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Genre has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
