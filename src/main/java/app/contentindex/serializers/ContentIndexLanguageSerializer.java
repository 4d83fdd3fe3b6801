/*
 * Converts a content-index language entry to and from kotlinx.serialization formats as four
 * optional nullable strings, "code", "id", "sort" and "title", at element indices 0 to 3. The
 * static initializer builds INSTANCE and the shared descriptor. serialize writes each field unless
 * it equals "" and defaults are not requested. deserialize collects the four values plus a bit
 * mask of which keys were read, then passes both to the model's mask-taking constructor, and
 * childSerializers lists one entry per element in the same index order.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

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

public final class ContentIndexLanguageSerializer implements GeneratedSerializer {
    public static final ContentIndexLanguageSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ContentIndexLanguageSerializer contentIndexLanguageSerializer = new ContentIndexLanguageSerializer();
        INSTANCE = contentIndexLanguageSerializer;
        // The serializer is passed into its own descriptor, so INSTANCE is assigned first; the
        // count 4 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Language", contentIndexLanguageSerializer, 4);
        // Each element is optional (true), and its position here fixes the index used by the
        // encode and decode calls: code 0, id 1, sort 2, title 3.
        serialDesc.addElement("code", true);
        serialDesc.addElement("id", true);
        serialDesc.addElement("sort", true);
        serialDesc.addElement("title", true);
        descriptor = serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContentIndex.Index.Language language = (ContentIndex.Index.Language) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(language, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Intrinsics.checkNotNullParameter(language, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each field is checked on its own: for code "en" and id "" with defaults off, code is
        // written and id is skipped, while a null field differs from "" and is written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(language.code, "")) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, language.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(language.id, "")) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, language.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(language.sort, "")) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, language.sort);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(language.title, "")) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, language.title);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Each bit marks a field that was present in the input.
        int seen = 0;
        Object code;
        Object id;
        Object sort;
        Object title;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // In sequential mode the format supplies all four elements in index order, so every bit is
        // set: 15 is binary 1111.
        if (input.decodeSequentially()) {
            code = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            id = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            sort = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
            title = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
            seen = 15;
        } else {
            code = null;
            id = null;
            sort = null;
            title = null;
            boolean reading = true;
            while (reading) {
                // Keys may arrive in any order or not at all; -1 ends the loop and an index above
                // 3 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, code);
                    // Bits follow element indices: an input with only id and title gives seen = 2
                    // | 8 = 10, leaving code and sort null.
                    seen |= 1;
                } else if (index == 1) {
                    id = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, id);
                    seen |= 2;
                } else if (index == 2) {
                    sort = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, sort);
                    seen |= 4;
                } else if (index == 3) {
                    title = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, title);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened at beginStructure before the model is built.
        input.endStructure(serialDesc);
        // The casts hold because every element was decoded with StringSerializer, so each value is
        // a String or null.
        return new ContentIndex.Index.Language(seen, (String) code, (String) id, (String) sort, (String) title);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor order; all four are built the same way from the one
        // StringSerializer instance.
        serializers[0] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[1] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[2] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[3] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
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
