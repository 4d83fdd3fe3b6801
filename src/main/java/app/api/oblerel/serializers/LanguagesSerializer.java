/*
 * Converts Languages to and from kotlinx.serialization formats, treating all four elements (id,
 * title, code and sort) as optional nullable strings. deserialize reads whichever elements are
 * present and records them in a bit mask, which is passed to the Languages constructor along with
 * the values. serialize writes an element only when it is non-null or the encoder asks for
 * defaults. The static descriptor fixes indices 0 to 3, and deserialize, serialize and
 * childSerializers must all agree with it.
 */
package app.api.oblerel.serializers;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.welvania.iptv.api.models.oblerel.Languages;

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

/**
 * Сериализатор для класса {@link Languages}
 *
 * @see Languages
 */
@SuppressWarnings("ALL")
public final class LanguagesSerializer implements GeneratedSerializer<Languages> {

    public static final LanguagesSerializer INSTANCE = new LanguagesSerializer();
    /**
     * This is set in the static block, and INSTANCE is declared first, so it is already non-null
     * when it is passed to the descriptor.
     */
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.oblerel.Languages", INSTANCE, 4);
        // Each element is added with optional set to true, so a format may omit it, and the add
        // order gives the indices id 0, title 1, code 2 and sort 3.
        classDesc.addElement("id", true);
        classDesc.addElement("title", true);
        classDesc.addElement("code", true);
        classDesc.addElement("sort", true);
        descriptor = classDesc;
    }

    @Override
    public Languages deserialize(Decoder decoder) {
        // These are held as Object because decodeNullableSerializableElement returns a generic
        // value, and they are cast to String only when the result is built.
        Object id;
        Object title;
        Object code;
        Object sort;
        // битовая маска прочитанных полей
        int count;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean sequential = input.decodeSequentially();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // In sequential mode every element is read once in index order with no previous value, and
        // the mask is 15, all four bits set.
        if (sequential) {
            id = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            title = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            code = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            sort = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            count = 15;
        } else {
            id = null;
            title = null;
            code = null;
            sort = null;
            // i collects the bit 1 << index for each element seen, so input holding only title and
            // sort gives 2|8 = 10, while the absent elements remain null.
            int i = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded again and sets the same bit, leaving the mask unchanged.
                    id = input.decodeNullableSerializableElement(desc, 0, stringSerializer, id);
                    i |= 1;
                } else if (index == 1) {
                    title = input.decodeNullableSerializableElement(desc, 1, stringSerializer, title);
                    i |= 2;
                } else if (index == 2) {
                    code = input.decodeNullableSerializableElement(desc, 2, stringSerializer, code);
                    i |= 4;
                } else if (index != 3) {
                    // -1 ends the loop above, and any other index outside 0 to 3 stops decoding
                    // with this exception.
                    throw new UnknownFieldException(index);
                } else {
                    sort = input.decodeNullableSerializableElement(desc, 3, stringSerializer, sort);
                    i |= 8;
                }
            }
            count = i;
        }
        input.endStructure(desc);
        return new Languages(count, (String) id, (String) title, (String) code, (String) sort);
    }

    @Override
    public void serialize(Encoder encoder, Languages obj) {
        Languages languages = (Languages) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder writer = output;
        // A null element is left out unless shouldEncodeElementDefault is true for its index, and
        // in that case the null itself is written.
        if (writer.shouldEncodeElementDefault(desc, 0) || languages.getId() != null) {
            writer.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, languages.getId());
        }
        if (writer.shouldEncodeElementDefault(desc, 1) || languages.getTitle() != null) {
            writer.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, languages.getTitle());
        }
        if (writer.shouldEncodeElementDefault(desc, 2) || languages.getCode() != null) {
            writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, languages.getCode());
        }
        if (writer.shouldEncodeElementDefault(desc, 3) || languages.getSort() != null) {
            writer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, languages.getSort());
        }
        writer.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All four entries are nullable string serializers, in descriptor index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
