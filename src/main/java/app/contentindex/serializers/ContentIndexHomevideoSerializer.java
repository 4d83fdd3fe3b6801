/*
 * Converts the home-video entry of the content index to and from any kotlinx.serialization format
 * as one optional nullable string element, "url", held in the model's homeUrl. The static
 * initializer creates INSTANCE and then the shared descriptor that every method reads. serialize
 * leaves the element out when it equals "" and the format does not ask for defaults. deserialize
 * hands the constructor the value plus a mask of whether the key was read.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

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

public final class ContentIndexHomevideoSerializer implements GeneratedSerializer {
    public static final ContentIndexHomevideoSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ContentIndexHomevideoSerializer contentIndexHomevideoSerializer = new ContentIndexHomevideoSerializer();
        INSTANCE = contentIndexHomevideoSerializer;
        // The descriptor takes the serializer itself, so INSTANCE is created first; the count 1
        // must match the one addElement call.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.homevideo", contentIndexHomevideoSerializer, 1);
        serialDesc.addElement("url", true);
        descriptor = serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContentIndex.Index.homevideo homeVideo = (ContentIndex.Index.homevideo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(homeVideo, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Intrinsics.checkNotNullParameter(homeVideo, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null homeUrl differs from "", so it is written as an explicit null; only an empty
        // string is dropped, and even that is written when defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(homeVideo.homeUrl, "")) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, homeVideo.homeUrl);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object url = null;
        boolean reading = true;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Each bit marks a field that was present in the input.
        int seen = 1;
        // Sequential decoding supplies elements in index order without keys, so url is read once
        // and seen keeps bit 0 set.
        if (input.decodeSequentially()) {
            url = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
        } else {
            int readMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 ends the structure; any index besides 0 is unknown for this one-element
                // descriptor.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Passing the current url as the previous value covers a repeated key; for
                    // input {} readMask stays 0 and url stays null.
                    url = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, url);
                    readMask |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            seen = readMask;
        }
        input.endStructure(serialDesc);
        return new ContentIndex.Index.homevideo(seen, (String) url);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(StringSerializer.INSTANCE)};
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
