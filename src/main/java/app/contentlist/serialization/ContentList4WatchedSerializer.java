/*
 * Converts a ContentList4Watched to and from kotlinx.serialization formats as one optional
 * element, "live", holding a list whose items are handled by LiveItemSerializer through an
 * ArrayListSerializer. The static initializer sets up INSTANCE and the shared descriptor.
 * serialize writes the list unless it is empty and the format omits defaults. deserialize returns
 * the list together with a mask of whether the key was read.
 */
package app.contentlist.serialization;

import com.welvania.iptv.api.models.contentlist.ContentList4Watched;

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

public final class ContentList4WatchedSerializer implements GeneratedSerializer {
    public static final ContentList4WatchedSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ContentList4WatchedSerializer contentList4WatchedSerializer = new ContentList4WatchedSerializer();
        INSTANCE = contentList4WatchedSerializer;
        // The descriptor takes this serializer, so INSTANCE is created first; the count 1 matches
        // the one addElement call.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentlist.ContentList4Watched", contentList4WatchedSerializer, 1);
        serialDesc.addElement("live", true);
        descriptor = serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContentList4Watched watched = (ContentList4Watched) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(watched, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Intrinsics.checkNotNullParameter(watched, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // List equality is element by element, so any empty list, not only EmptyList itself,
        // matches the default and is skipped unless defaults are requested; a list of two items is
        // always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(watched.live, EmptyList.INSTANCE)) {
            // A fresh ArrayListSerializer is built on each call here and in deserialize and
            // childSerializers, all wrapping the same LiveItemSerializer.
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(LiveItemSerializer.INSTANCE), watched.live);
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
        // Sequential decoding reads the list once in element order; seen stays 1 because the
        // single element was supplied.
        if (input.decodeSequentially()) {
            live = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(LiveItemSerializer.INSTANCE), null);
        } else {
            boolean reading = true;
            int readMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 ends the structure; any index besides 0 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Unlike the string fields elsewhere, this element is read with
                    // decodeSerializableElement, matching the non-nullable encode call; the
                    // previous list is passed in for a repeated key.
                    live = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(LiveItemSerializer.INSTANCE), live);
                    readMask |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            seen = readMask;
        }
        input.endStructure(serialDesc);
        return new ContentList4Watched(seen, (List) live);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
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
