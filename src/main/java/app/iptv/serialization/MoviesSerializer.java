/*
 * Converts a movies index entry with three nullable integer elements, item_id, item_type and sort,
 * to and from kotlinx.serialization formats. The static descriptor fixes the element names and
 * indexes 0 to 2. Deserialize, serialize and childSerializers all address elements by those
 * indexes, so the four places must change together. Decoding collects the values plus a bit mask
 * of the elements that appeared and passes both to the model's constructor. Encoding leaves out a
 * null element unless the format asks for defaults.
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

/** Generated serializer for {@code IndexLocal.Index.Movies}. */
public final class MoviesSerializer implements GeneratedSerializer {
    /**
     * Java runs static initializers in textual order, so this runs before the static block that
     * hands it to the descriptor; moving the block above this line would pass null.
     */
    public static final MoviesSerializer INSTANCE = new MoviesSerializer();
    public static final SerialDescriptor descriptor;

    /**
     * Reads the three elements in one of two ways, depending on the decoder, then closes the
     * structure and builds the model; absent elements stay null.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder inp = decoder.beginStructure(desc);
        Integer itemType;
        Integer itemId;
        Integer sort;
        // one bit per element that was read
        int mask;
        // A sequential decoder supplies every element in index order, so all three are read
        // directly and the mask is set to 7 (binary 111), marking each as present.
        if(inp.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            itemId = inp.decodeNullableSerializableElement(desc, 0, intSerializer, null);
            mask = 7;
            itemType = inp.decodeNullableSerializableElement(desc, 1, intSerializer, null);
            sort = inp.decodeNullableSerializableElement(desc, 2, intSerializer, null);
        } else {
            boolean reading = true;

            mask = 0;
            itemId = null;
            itemType = null;
            sort = null;

            while(reading) {
                // Otherwise the decoder reports indexes in input order: -1 ends the loop, and any
                // index outside 0 to 2 throws UnknownFieldException. Example: input holding only
                // item_type and sort gives mask 2 | 4 = 6.
                int index = inp.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed as the previous value, so if a key
                        // repeats, the later value is the one that remains.
                        itemId = inp.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, itemId);
                        mask |= 1;
                        break;
                    case 1:
                        itemType = inp.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, itemType);
                        mask |= 2;
                        break;
                    case 2:
                        sort = inp.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, sort);
                        mask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        // This closes the structure only after the last read, so the decoder can finish the object
        // before the model is built.
        inp.endStructure(desc);
        return new IndexLocal.Index.Movies(mask, itemId, itemType, sort);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IndexLocal.Index.Movies movies = (IndexLocal.Index.Movies)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // An element is left out only when the encoder declines defaults and the value is null; a
        // non-null value is always written.
        boolean skipDefault = !output.shouldEncodeElementDefault(desc, 0);
        boolean encode;
        if(skipDefault) {
            if(movies.itemId == null) {
                encode = false;
            } else {
                encode = true;
            }
        } else {
            encode = true;
        }

        if(encode) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, movies.itemId);
        }

        skipDefault = !output.shouldEncodeElementDefault(desc, 1);
        if(skipDefault) {
            if(movies.itemType == null) {
                encode = false;
            } else {
                encode = true;
            }
        } else {
            encode = true;
        }

        if(encode) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, movies.itemType);
        }

        skipDefault = !output.shouldEncodeElementDefault(desc, 2);
        if(skipDefault) {
            if(movies.sort == null) {
                encode = false;
            } else {
                encode = true;
            }
        } else {
            encode = true;
        }

        if(encode) {
            output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, movies.sort);
        }

        output.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Holds one entry per element, in descriptor order, each built from IntSerializer.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(IntSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The element count of 3 must match the addElement calls below, whose order fixes the
        // indexes used by deserialize and serialize.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Movies", INSTANCE, 3);
        // The true flag marks the element optional, so input without this key decodes without
        // error.
        descriptorBuilder.addElement("item_id", true);
        descriptorBuilder.addElement("item_type", true);
        descriptorBuilder.addElement("sort", true);
        descriptor = descriptorBuilder;
    }
}
