/*
 * Converts a players index entry with a nullable integer id and a nullable string title to and
 * from kotlinx.serialization formats. The static descriptor names the elements id and title at
 * indexes 0 and 1. Deserialize, serialize and childSerializers all rely on that order. Decoding
 * records the elements that appeared in a bit mask, which goes to the model's constructor with the
 * values. Encoding omits a null element unless the format asks for defaults.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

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

/** Generated serializer for {@code IndexLocal.Index.Players}. */
public final class PlayersSerializer implements GeneratedSerializer {
    /**
     * This must be initialized before the static block, which passes it to the descriptor, because
     * static initializers run top to bottom.
     */
    public static final PlayersSerializer INSTANCE = new PlayersSerializer();
    public static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder inp = decoder.beginStructure(desc);
        String title;
        // one bit per element that was read
        int mask;
        Integer id;
        // With a sequential decoder, both elements arrive in order, and mask 3 (binary 11) marks
        // both as present.
        if(inp.decodeSequentially()) {
            id = inp.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
            title = inp.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            id = null;
            title = null;
            mask = 0;

            while(reading) {
                // Indexes come in input order: -1 ends the loop, and anything other than 0 or 1
                // throws UnknownFieldException. Input with only a title yields mask 2 and a null
                // id.
                int index = inp.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passing the current value as the previous one means a repeated key
                        // leaves the last value read.
                        id = inp.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, id);
                        mask |= 1;
                        break;
                    case 1:
                        title = inp.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        mask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        inp.endStructure(desc);
        return new IndexLocal.Index.Players(mask, id, title);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IndexLocal.Index.Players players = (IndexLocal.Index.Players)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each element is skipped only when defaults are not requested and its value is null.
        boolean skipDefault = !output.shouldEncodeElementDefault(desc, 0);
        boolean encode;
        if(skipDefault) {
            if(players.id == null) {
                encode = false;
            } else {
                encode = true;
            }
        } else {
            encode = true;
        }

        if(encode) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, players.id);
        }

        skipDefault = !output.shouldEncodeElementDefault(desc, 1);
        if(skipDefault) {
            if(players.title == null) {
                encode = false;
            } else {
                encode = true;
            }
        } else {
            encode = true;
        }

        if(encode) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, players.title);
        }

        output.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries follow descriptor order: index 0 is built from IntSerializer and index 1 from
        // StringSerializer.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Players", INSTANCE, 2);
        // Both elements are marked optional, so either key may be missing from the input.
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("title", true);
        descriptor = descriptorBuilder;
    }
}
