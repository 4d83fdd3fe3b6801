/*
 * Converts IndexLocal.Index.TvSeries values, which are three nullable integers keyed item_id,
 * item_type and sort, to and from kotlinx.serialization formats. deserialize reads them in order
 * or by key, builds a three-bit presence mask and passes it with the values to the TvSeries
 * constructor. serialize writes each element that is non-null or whose t check returns true.
 * Element indexes 0, 1 and 2 are shared by the descriptor, childSerializers, deserialize and
 * serialize, so their order must stay aligned.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import l1.b.l.q.n;

public final class TvSeriesSerializer implements GeneratedSerializer {

    public static final TvSeriesSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        TvSeriesSerializer tvSeriesSerializer = new TvSeriesSerializer();
        INSTANCE = tvSeriesSerializer;
        // The serial name and the count 3 must agree with the three addElement calls, and the
        // underscore names are the keys matched in the input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.TvSeries", tvSeriesSerializer, 3);
        generatedDescriptor.addElement("item_id", true);
        generatedDescriptor.addElement("item_type", true);
        generatedDescriptor.addElement("sort", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One A0-wrapped IntSerializer per element, in index order.
        KSerializer[] serializers = new KSerializer[3];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        serializers[1] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        serializers[2] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        return serializers;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Absent elements stay null and reach the constructor that way, with their bit clear.
        Integer itemId = null;
        int mask;
        Integer sort = null;
        Integer itemType = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        if (structure.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            itemId = structure.decodeNullableSerializableElement(desc, 0, intSerializer, null);
            itemType = structure.decodeNullableSerializableElement(desc, 1, intSerializer, null);
            sort = structure.decodeNullableSerializableElement(desc, 2, intSerializer, null);
            // 7 is binary 111, meaning all three elements were read in sequential mode.
            mask = 7;
        } else {
            mask = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, and indexes above 2 throw UnknownFieldException. Example: keys
                // sort then item_id set bits 4 and 1, giving mask 5 with itemType left null.
                int elementIndex = structure.decodeElementIndex(desc);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    // A repeated key overwrites the earlier value and leaves its bit set.
                    itemId = structure.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, itemId);
                    mask |= 1;
                } else if (elementIndex == 1) {
                    itemType = structure.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, itemType);
                    mask |= 2;
                } else if (elementIndex == 2) {
                    sort = structure.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, sort);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(elementIndex);
                }
            }
        }
        structure.endStructure(desc);
        return new IndexLocal.Index.TvSeries(mask, itemId, itemType, sort);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IndexLocal.Index.TvSeries tvSeries = (IndexLocal.Index.TvSeries) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tvSeries, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = ((n) encoder).b(desc);
        Intrinsics.checkNotNullParameter(tvSeries, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        n writer = (n) output;
        // A null field is left out unless t for its index returns true, while non-null fields are
        // always written.
        if (writer.t(desc, 0) || tvSeries.itemId != null) {
            writer.m(desc, 0, IntSerializer.INSTANCE, tvSeries.itemId);
        }
        if (writer.t(desc, 1) || tvSeries.itemType != null) {
            writer.m(desc, 1, IntSerializer.INSTANCE, tvSeries.itemType);
        }
        if (writer.t(desc, 2) || tvSeries.sort != null) {
            writer.m(desc, 2, IntSerializer.INSTANCE, tvSeries.sort);
        }
        writer.s(desc);
    }
}
