/*
 * Converts Group to and from a kotlinx.serialization format as a structure of four optional string
 * elements, named id, item_id, item_type and sort, at indices 0 to 3. The static block builds one
 * shared instance and its descriptor. The descriptor's element order is the index order shared by
 * deserialize, serialize and childSerializers. Decoding sets one bit per element present and
 * passes the mask to the constructor with the values. Encoding leaves out any element equal to the
 * empty string unless the encoder asks for defaults.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Group;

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

public final class GroupSerializer implements GeneratedSerializer {
    /**
     * Shared serializer; the descriptor refers back to it, so both are assigned together in the
     * static block.
     */
    public static final GroupSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        GroupSerializer groupSerializer = new GroupSerializer();
        INSTANCE = groupSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Group", groupSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        // Encoded names use underscores (item_id, item_type) while the model fields are itemId and
        // itemType; the call order fixes id=0, item_id=1, item_type=2, sort=3, and every element
        // is optional.
        pluginGeneratedSerialDescriptor.addElement("item_id", true);
        pluginGeneratedSerialDescriptor.addElement("item_type", true);
        pluginGeneratedSerialDescriptor.addElement("sort", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Four entries in descriptor order, each built from the string serializer through the same
        // helper.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer)};
    }

    @Override
    public Group deserialize(Decoder decoder) {
        Object itemId;
        int mask;
        Object id;
        Object sort;
        Object itemType;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Object sortRead = null;
        // With sequential decoding all four elements come in index order, so each is read in turn
        // and the mask is 15 (bits 0 to 3).
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            Object idValue = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            Object itemIdValue = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            Object itemTypeValue = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            id = idValue;
            sort = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            itemType = itemTypeValue;
            itemId = itemIdValue;
            mask = 15;
        } else {
            // Otherwise the loop reads indices until the decoder reports the end, so any element
            // may be missing or arrive out of order.
            boolean reading = true;
            // bit n is set once element n has been read
            int readMask = 0;
            id = null;
            Object itemIdRead = null;
            Object itemTypeRead = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 ends the loop; any index above 3 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous value, so a repeated key is
                    // read again and the later value is kept.
                    id = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    readMask |= 1;
                } else if (index == 1) {
                    itemIdRead = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, itemIdRead);
                    readMask |= 2;
                } else if (index == 2) {
                    itemTypeRead = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, itemTypeRead);
                    readMask |= 4;
                } else if (index == 3) {
                    // sort is decoded against sortRead and then stored back into sortRead, so a
                    // repeated sort key keeps the latest value, which is copied to sort after the
                    // loop.
                    sort = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, sortRead);
                    readMask |= 8;
                    sortRead = sort;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            sort = sortRead;
            itemType = itemTypeRead;
            mask = readMask;
            itemId = itemIdRead;
        }
        // endStructure must follow the last element read, closing the structure begun above.
        input.endStructure(desc);
        // Example: input with id and sort only gives mask 1|8 = 9, leaving itemId and itemType
        // null.
        return new Group(mask, (String) id, (String) itemId, (String) itemType, (String) sort);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object item) {
        Group value = (Group) item;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(value, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        boolean encodeId = true;
        // id is dropped only when it equals the empty string and the encoder skips defaults; a
        // null id is not equal to the empty string, so it is written as null.
        if (!output.shouldEncodeElementDefault(desc, 0) && Intrinsics.areEqual(value.id, "")) {
            encodeId = false;
        }
        if (encodeId) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
        }
        // itemId, itemType and sort follow the same rule as one condition: written when defaults
        // are wanted or the value is not the empty string.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.itemId, "")) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.itemId);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.itemType, "")) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.itemType);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.sort, "")) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.sort);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Group takes no type parameters, so no argument serializers are returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
