/*
 * Converts Department to and from a kotlinx.serialization format as a structure of three optional
 * string elements: sort, id and title, at indices 0 to 2. The static block creates the shared
 * instance and its descriptor. The descriptor's element order is the contract that deserialize,
 * serialize and childSerializers follow. Decoding records which elements were present in a bitmask
 * handed to the constructor. Encoding omits an element that equals the empty string unless the
 * encoder asks for defaults.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Department;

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

public final class DepartmentSerializer implements GeneratedSerializer {
    /**
     * Shared serializer; the descriptor refers back to it, so both are assigned together during
     * class initialisation.
     */
    public static final DepartmentSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        DepartmentSerializer departmentSerializer = new DepartmentSerializer();
        INSTANCE = departmentSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Department", departmentSerializer, 3);
        // true marks each element optional; the order sort=0, id=1, title=2 set here is the index
        // order every method below depends on.
        pluginGeneratedSerialDescriptor.addElement("sort", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Three entries in descriptor order, each built from the string serializer through the
        // same helper.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer)};
    }

    @Override
    public Department deserialize(Decoder decoder) {
        Object title;
        int mask;
        Object id;
        Object sort;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Object sortRead = null;
        // With sequential decoding the format delivers all three elements in index order, so they
        // are read one after another and the mask is 7.
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            sort = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            id = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            title = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            mask = 7;
        } else {
            // Otherwise the loop reads indices one by one until the decoder reports the end, since
            // elements may be missing or out of order.
            boolean reading = true;
            // bit n is set once element n has been read
            int readMask = 0;
            Object idRead = null;
            Object titleRead = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 ends the loop; an index not declared in the descriptor throws
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed in, so a repeated sort key is read again and
                    // the later value is kept; the bit is set either way.
                    sortRead = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, sortRead);
                    readMask |= 1;
                } else if (index == 1) {
                    idRead = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, idRead);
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
            id = idRead;
            sort = sortRead;
        }
        // Finishes the structure opened by beginStructure; it must come after the last element is
        // read.
        input.endStructure(desc);
        // Example: input holding only id gives mask 2, with sort and title null.
        return new Department(mask, (String) sort, (String) id, (String) title);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object item) {
        Department value = (Department) item;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(value, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        boolean encodeSort = true;
        // sort is left out only when it equals the empty string and the encoder skips defaults; a
        // null sort differs from the empty string, so it is written as null.
        if (!output.shouldEncodeElementDefault(desc, 0) && Intrinsics.areEqual(value.sort, "")) {
            encodeSort = false;
        }
        if (encodeSort) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.sort);
        }
        // id and title use the same rule in one condition: written when defaults are wanted or the
        // value is not the empty string.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.id, "")) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.id);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.title, "")) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Department takes no type parameters, so no argument serializers are returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
