/*
 * Converts Language to and from kotlinx.serialization formats through one fixed descriptor of four
 * required elements: code and title as strings, id and sort as ints. The static descriptor fixes
 * indices 0 to 3, and deserialize, serialize and childSerializers all rely on them, so the three
 * must stay in step with it. Decoding records which elements were seen in a bit mask that is
 * passed to the Language constructor together with the values.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.Language;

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

/**
 * Serializer для объекта Language
 *
 * @see Language
 * @see #deserialize(Decoder)
 * @see #serialize(Encoder, Object)
 */
@SuppressWarnings("ALL")
public final class LanguageSerializer implements GeneratedSerializer<Language> {

    public static final LanguageSerializer INSTANCE = new LanguageSerializer();
    /**
     * Static fields initialise in textual order, so INSTANCE is already set when the block below
     * passes it to the descriptor.
     */
    public static final SerialDescriptor descriptor;
    static {
        // Four elements are added in the index order that every decode and encode call uses, and
        // each is marked as not optional.
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.oblerel.Language", INSTANCE, 4);
        classDesc.addElement("code", false);
        classDesc.addElement("id", false);
        classDesc.addElement("sort", false);
        classDesc.addElement("title", false);
        descriptor = classDesc;
    }

    @Override
    public Language deserialize(Decoder decoder) {

        String code;
        String title;

        int id;
        int sort;
        // битовая маска прочитанных полей
        int count = 0;

        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // In sequential mode all four elements are read once in index order, and the mask becomes
        // 15, that is 1|2|4|8, marking every element as present.
        if (input.decodeSequentially()) {
            code = input.decodeStringElement(desc, 0);
            id = input.decodeIntElement(desc, 1);
            sort = input.decodeIntElement(desc, 2);
            title = input.decodeStringElement(desc, 3);
            count = 15;
        } else {
            code = null;
            title = null;
            id = 0;
            sort = 0;
            // Otherwise elements arrive in any order, and unseen ones stay null or 0 with their
            // bit clear; input holding only code and title ends with the mask 1|8 = 9.
            boolean reading = true;
            while (reading) {
                // A repeated element overwrites the earlier value and ORs in the same bit again,
                // so the mask does not change; -1 ends the loop, and any index outside 0 to 3
                // throws below.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = input.decodeStringElement(desc, 0);
                    count |= 1;
                } else if (index == 1) {
                    id = input.decodeIntElement(desc, 1);
                    count |= 2;
                } else if (index == 2) {
                    sort = input.decodeIntElement(desc, 2);
                    count |= 4;
                } else if (index != 3) {
                    throw new UnknownFieldException(index);
                } else {
                    title = input.decodeStringElement(desc, 3);
                    count |= 8;
                }
            }
        }
        // Both paths reach this call after their last read, which closes the structure opened by
        // beginStructure.
        input.endStructure(desc);

        return new Language(count, code, id, sort, title);
    }

    @Override
    public void serialize(Encoder encoder, Language obj) {
        Language language = (Language) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder writer = output;
        // All four elements are written every time, in descriptor index order, with no check for
        // default values.
        writer.encodeStringElement(desc, 0, language.getCode());
        writer.encodeIntElement(desc, 1, language.getId());
        writer.encodeIntElement(desc, 2, language.getSort());
        writer.encodeStringElement(desc, 3, language.getTitle());
        writer.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The entries follow the descriptor indices: string, int, int, string.
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer, stringSerializer};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
