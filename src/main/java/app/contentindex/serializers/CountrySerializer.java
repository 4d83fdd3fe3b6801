/*
 * Converts Country to and from a kotlinx.serialization format as a structure of three optional
 * string elements: code, id and name, at indices 0 to 2. One shared instance and its descriptor
 * are built once in the static block. deserialize, serialize and childSerializers all rely on that
 * index order. Decoding gathers the elements into a presence bitmask that goes to the constructor
 * with the values. Encoding skips any element equal to the empty string unless the encoder
 * requests defaults.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Country;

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

public final class CountrySerializer implements GeneratedSerializer {
    /**
     * Shared serializer; the descriptor is built with a reference to it, so both are set in the
     * static block.
     */
    public static final CountrySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        CountrySerializer countrySerializer = new CountrySerializer();
        INSTANCE = countrySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Country", countrySerializer, 3);
        // Each element is optional (true), so input may lack it; the call order fixes code=0,
        // id=1, name=2, and any change must be mirrored in both deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Three entries, one per element in descriptor order, each derived from the string
        // serializer.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer)};
    }

    @Override
    public Country deserialize(Decoder decoder) {
        Object name;
        int mask;
        Object id;
        Object code;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Object codeRead = null;
        // A sequential decoder guarantees all three elements in index order, so they are read
        // directly and the mask is 7 (bits 0, 1 and 2).
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            code = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            id = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            name = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            mask = 7;
        } else {
            // Otherwise elements may arrive in any order or be missing, so the loop asks for each
            // next index until the decoder reports the end.
            boolean reading = true;
            // bit n is set once element n has been read
            int readMask = 0;
            Object idRead = null;
            Object nameRead = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 ends the structure; an index above 2 throws UnknownFieldException instead of
                // being skipped.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous value, so a repeated code is
                    // read again and the later value is kept.
                    codeRead = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, codeRead);
                    readMask |= 1;
                } else if (index == 1) {
                    idRead = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, idRead);
                    readMask |= 2;
                } else if (index == 2) {
                    nameRead = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, nameRead);
                    readMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            name = nameRead;
            mask = readMask;
            id = idRead;
            code = codeRead;
        }
        // endStructure is called only after every element is consumed, closing the structure
        // opened above.
        input.endStructure(desc);
        // Example: input with code and name but no id gives mask 1|4 = 5, with id left null.
        return new Country(mask, (String) code, (String) id, (String) name);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object item) {
        Country value = (Country) item;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(value, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        boolean encodeCode = true;
        // code is dropped only when it equals the empty string and the encoder does not want
        // defaults; null is not equal to the empty string, so a null code is written as null.
        if (!output.shouldEncodeElementDefault(desc, 0) && Intrinsics.areEqual(value.code, "")) {
            encodeCode = false;
        }
        if (encodeCode) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.code);
        }
        // id and name follow the same rule, written as a single condition: encode when defaults
        // are wanted or the value differs from the empty string.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.id, "")) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.id);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.name, "")) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.name);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Country has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
