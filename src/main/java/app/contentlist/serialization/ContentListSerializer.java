/*
 * Converts a ContentList to and from kotlinx.serialization formats as a single optional element,
 * "live", a list whose items go through LiveItemSerializer wrapped in an ArrayListSerializer.
 * INSTANCE and the shared descriptor are set up once in the static initializer and read by every
 * method. serialize drops an empty list unless the format requests defaults. deserialize passes
 * the decoded list and a read mask to the model's constructor.
 */
package app.contentlist.serialization;

import com.welvania.iptv.api.models.contentlist.ContentList;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ContentListSerializer implements GeneratedSerializer {
    public static final ContentListSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ContentListSerializer contentListSerializer = new ContentListSerializer();
        INSTANCE = contentListSerializer;
        // INSTANCE goes first because the descriptor receives it; the element count 1 must match
        // the addElement calls, and true marks "live" optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentlist.ContentList", contentListSerializer, 1);
        serialDesc.addElement("live", true);
        descriptor = serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContentList contentList = (ContentList) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contentList, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Intrinsics.checkNotNullParameter(contentList, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The check uses List equality, so an empty ArrayList also counts as the default; with
        // defaults off, [] is omitted and [a] is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(contentList.live, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(LiveItemSerializer.INSTANCE), contentList.live);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Each bit marks a field that was present in the input.
        int seen = 1;
        Object live = null;
        // Sequential formats deliver the lone element directly, so it is read once and seen keeps
        // its initial 1.
        if (input.decodeSequentially()) {
            live = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(LiveItemSerializer.INSTANCE), null);
        } else {
            boolean reading = true;
            int readMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 signals the end of the structure; any index other than 0 is rejected with
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    live = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(LiveItemSerializer.INSTANCE), live);
                    // Input without "live" leaves readMask 0 and live null, and that null reaches
                    // the constructor with its bit clear.
                    readMask |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            seen = readMask;
        }
        input.endStructure(serialDesc);
        return new ContentList(seen, (List) live);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The entry must describe element 0 the same way serialize and deserialize do.
        return new KSerializer[]{new ArrayListSerializer<>(LiveItemSerializer.INSTANCE)};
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
