/*
 * Converts IndexList to and from kotlinx.serialization formats as a structure with one nullable
 * element, index, whose contents are handled by IndexSerializer. deserialize collects the element
 * and a presence mask and passes both to the IndexList constructor. serialize writes the element
 * only when it differs from a freshly built Index or when the format asks for defaults. The single
 * INSTANCE and descriptor are built once in the static block and shared by both directions.
 */
package app.api.oblerel.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.welvania.iptv.api.models.oblerel.Index;
import com.welvania.iptv.api.models.oblerel.IndexList;

import kotlinx.serialization.UnknownFieldException;

public final class IndexListSerializer implements GeneratedSerializer<IndexList> {
    public static final IndexListSerializer INSTANCE;

    public static final SerialDescriptor descriptor;

    static {
        IndexListSerializer indexListSerializer = new IndexListSerializer();
        INSTANCE = indexListSerializer;
        // The element count 1 must agree with the single addElement call; the name index is the
        // key seen in the encoded form.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.oblerel.IndexList", indexListSerializer, 1);
        serialDescriptor.addElement("index", true);
        descriptor = serialDescriptor;
    }

    @Override
    public IndexList deserialize(Decoder decoder) {
        Index index;
        int seenMask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Here the format supplies the element without keys, so it is read once and the mask is
        // set to 1 with no check.
        if (input.decodeSequentially()) {
            index = (Index) input.decodeNullableSerializableElement(desc, 0, IndexSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            Index readIndex = null;
            int readMask = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 when no elements remain; any index other than 0
                // throws UnknownFieldException.
                int elementIndex = input.decodeElementIndex(desc);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    // The value already read is passed as the previous value, so a repeated key is
                    // decoded with the earlier Index available.
                    readIndex = (Index) input.decodeNullableSerializableElement(desc, 0, IndexSerializer.INSTANCE, readIndex);
                    readMask |= 1;
                }
            }
            index = readIndex;
            // If the key never appears, the mask stays 0 and index stays null.
            seenMask = readMask;
        }
        input.endStructure(desc);
        return new IndexList(seenMask, index);
    }

    @Override
    public void serialize(Encoder encoder, IndexList value) {
        IndexList indexList = (IndexList) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(indexList, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(indexList, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        CompositeEncoder jsonOutput = output;
        // An index equal to the default one is skipped unless defaults are encoded
        if (jsonOutput.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(indexList.getIndex(), new Index())) {
            // A null index never equals the new Index, so it is written as an explicit null; the
            // comparison relies on Index.equals.
            jsonOutput.encodeNullableSerializableElement(desc, 0, IndexSerializer.INSTANCE, indexList.getIndex());
        }
        // endStructure comes after the element write so the format can close the structure.
        jsonOutput.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The nullable wrapper matches the nullable decode and encode calls used for this same
        // element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IndexSerializer.INSTANCE)};
    }
}
