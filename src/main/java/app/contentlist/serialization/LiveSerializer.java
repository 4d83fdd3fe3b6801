/*
 * Converts a Live entry to and from kotlinx.serialization formats as four optional nullable
 * strings, "content_stream", "default", "stream_title" and "player", at indices 0 to 3. The static
 * initializer creates INSTANCE and the shared descriptor. serialize omits each field that equals
 * its default, "" for the first three and "1" for player, unless the format asks for defaults.
 * deserialize returns the four values with a bit mask of which keys were read.
 */
package app.contentlist.serialization;

import com.welvania.iptv.api.models.contentlist.Live;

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

public final class LiveSerializer implements GeneratedSerializer {
    public static final LiveSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        LiveSerializer liveSerializer = new LiveSerializer();
        INSTANCE = liveSerializer;
        // The descriptor is built with this serializer, so INSTANCE is set first; the count 4 must
        // equal the addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentlist.Live", liveSerializer, 4);
        serialDesc.addElement("content_stream", true);
        // The serial name "default" maps to the model's defaultValue field, since default is a
        // Java keyword.
        serialDesc.addElement("default", true);
        serialDesc.addElement("stream_title", true);
        serialDesc.addElement("player", true);
        descriptor = serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Live live = (Live) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(live, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Intrinsics.checkNotNullParameter(live, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // For content_stream "" with defaults off, nothing is written; a null value differs from
        // "" and is written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(live.contentStream, "")) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, live.contentStream);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(live.defaultValue, "")) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, live.defaultValue);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(live.streamTitle, "")) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, live.streamTitle);
        }
        // player is compared with "1", not "", so player "1" is skipped while player "" is
        // written; with defaults requested both are written.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(live.player, "1")) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, live.player);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Each bit marks a field that was present in the input.
        int seen = 0;
        Object defaultValue;
        Object player;
        Object contentStream;
        Object streamTitle;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Sequential decoding fills all four elements in index order, so seen is set to 15, binary
        // 1111.
        if (input.decodeSequentially()) {
            contentStream = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            defaultValue = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            streamTitle = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
            player = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
            seen = 15;
        } else {
            defaultValue = null;
            streamTitle = null;
            contentStream = null;
            player = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 ends the loop; any index above 3 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    contentStream = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, contentStream);
                    // Each bit follows its element index: input with only content_stream and
                    // player gives seen = 1 | 8 = 9.
                    seen |= 1;
                } else if (index == 1) {
                    defaultValue = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, defaultValue);
                    seen |= 2;
                } else if (index == 2) {
                    streamTitle = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, streamTitle);
                    seen |= 4;
                } else if (index == 3) {
                    // Passing the earlier player value lets a repeated key be decoded with it
                    // available; the last result read is the one kept.
                    player = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, player);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // Arguments follow descriptor order, so contentStream comes before defaultValue even
        // though the locals were declared differently.
        return new Live(seen, (String) contentStream, (String) defaultValue, (String) streamTitle, (String) player);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor order and are all built from the one StringSerializer
        // instance.
        serializers[0] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[1] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[2] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[3] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        return serializers;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // No type-parameter serializers are supplied; the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
