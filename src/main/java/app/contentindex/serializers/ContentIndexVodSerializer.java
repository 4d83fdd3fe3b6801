/*
 * Converts the content-index VOD entry to and from kotlinx.serialization formats as two optional
 * nullable strings, "api_token" at index 0 and "base_url" at index 1, mapped to the model's
 * apiToken and baseUrl. The static initializer prepares INSTANCE and the shared descriptor.
 * serialize omits a field equal to "" unless defaults are requested. deserialize returns both
 * values with a mask recording which keys were read.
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

public final class ContentIndexVodSerializer implements GeneratedSerializer {
    public static final ContentIndexVodSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ContentIndexVodSerializer contentIndexVodSerializer = new ContentIndexVodSerializer();
        INSTANCE = contentIndexVodSerializer;
        // INSTANCE must exist before the descriptor, which receives it; the count 2 must match the
        // two addElement calls.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Vod", contentIndexVodSerializer, 2);
        // The serial names differ from the field names (api_token versus apiToken), so this
        // descriptor is where the mapping lives; reordering these lines changes the indices used
        // below.
        serialDesc.addElement("api_token", true);
        serialDesc.addElement("base_url", true);
        descriptor = serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContentIndex.Index.Vod vod = (ContentIndex.Index.Vod) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vod, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Intrinsics.checkNotNullParameter(vod, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // For apiToken "" and baseUrl "x" with defaults off, only base_url is written; a null
        // field differs from "" and is written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(vod.apiToken, "")) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, vod.apiToken);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(vod.baseUrl, "")) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, vod.baseUrl);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Each bit marks a field that was present in the input.
        int seen = 0;
        Object baseUrl;
        Object apiToken;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Sequential decoding reads both elements in index order, so seen is set to 3, binary 11.
        if (input.decodeSequentially()) {
            apiToken = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            baseUrl = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            apiToken = null;
            baseUrl = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    apiToken = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, apiToken);
                    // An input carrying only base_url leaves seen at 2 and apiToken null; the
                    // earlier value is passed in so a repeated key can see it.
                    seen |= 1;
                } else if (index == 1) {
                    baseUrl = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, baseUrl);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // Arguments follow descriptor order, not the order the locals were declared.
        return new ContentIndex.Index.Vod(seen, (String) apiToken, (String) baseUrl);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element in descriptor order, both built from the same StringSerializer
        // instance.
        serializers[0] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[1] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        return serializers;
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
