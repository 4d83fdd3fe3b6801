/*
 * Converts IndexLocal objects, which hold a single optional index element, to and from
 * kotlinx.serialization formats, delegating the element itself to IndexSerializer. deserialize
 * builds a one-bit presence mask and passes it with the decoded value to the IndexLocal
 * constructor. serialize writes the element unless t(desc, 0) returns false and the value equals
 * an Index built from nine nulls and 511.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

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

import l1.b.l.q.n;

public final class IndexLocalSerializer implements GeneratedSerializer {

    public static final IndexLocalSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        IndexLocalSerializer indexLocalSerializer = new IndexLocalSerializer();
        INSTANCE = indexLocalSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.xcloudtv.IndexLocal", indexLocalSerializer, 1);
        generatedDescriptor.addElement("index", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The single child is IndexSerializer passed through A0, in line with the nullable read of
        // element 0.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(IndexSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        Object index = null;
        CompositeDecoder structure = decoder.beginStructure(desc);
        // Starts at 1 because sequential mode always reads element 0; the else branch replaces it
        // with what was actually seen.
        int mask = 1;
        if (structure.decodeSequentially()) {
            index = structure.decodeNullableSerializableElement(desc, 0, IndexSerializer.INSTANCE, null);
        } else {
            int readMask = 0;
            boolean reading = true;
            while (reading) {
                int elementIndex = structure.decodeElementIndex(desc);
                // Index 0 is the only known element, any other index throws UnknownFieldException,
                // and -1 ends the loop. Input with no index key leaves mask 0 and index null.
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    // The earlier value is handed in as the previous value in case the key
                    // repeats.
                    index = structure.decodeNullableSerializableElement(desc, 0, IndexSerializer.INSTANCE, index);
                    readMask |= 1;
                }
            }
            mask = readMask;
        }
        structure.endStructure(desc);
        // The cast to IndexLocal.Index relies on IndexSerializer returning that type or null.
        return new IndexLocal(mask, (IndexLocal.Index) index);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        boolean encodeIndex;
        IndexLocal indexLocal = (IndexLocal) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(indexLocal, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = ((n) encoder).b(desc);
        Intrinsics.checkNotNullParameter(indexLocal, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        n writer = (n) output;
        // The index is skipped when it equals a default-constructed one.
        if (writer.t(desc, 0) || !Intrinsics.areEqual(indexLocal.index, new IndexLocal.Index(null, null, null, null, null, null, null, null, null, 511))) {
            encodeIndex = true;
        } else {
            encodeIndex = false;
        }
        if (encodeIndex) {
            writer.m(desc, 0, IndexSerializer.INSTANCE, indexLocal.index);
        }
        writer.s(desc);
    }
}
