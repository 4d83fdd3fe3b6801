/*
 * Converts NewEpisodes to and from a kotlinx.serialization structure of ten optional, nullable
 * string elements with snake_case keys such as content_id and release_time. The static descriptor
 * fixes each element's index, and deserialize, serialize and childSerializers all rely on that
 * same index order. deserialize takes one of two paths. It either reads every element in order, or
 * it reads whatever keys arrive, in any order. Either way it records each index it sees as a bit
 * in a mask and hands the mask and the values to the NewEpisodes constructor. serialize writes
 * each property back under its index.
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
import kotlinx.serialization.internal.StringSerializer;

import com.welvania.iptv.api.models.oblerel.NewEpisodes;

import kotlinx.serialization.UnknownFieldException;

public final class NewEpisodesSerializer implements GeneratedSerializer<NewEpisodes> {
    /**
     * INSTANCE is initialised before the static block runs, so the descriptor constructor receives
     * the shared serializer rather than null; moving this field below the static block would break
     * that.
     */
    public static final NewEpisodesSerializer INSTANCE = new NewEpisodesSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The third argument sizes the descriptor for ten elements. Adding a field means raising
        // it together with the array in childSerializers and both branches of deserialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.oblerel.NewEpisodes", INSTANCE, 10);
        // Every element is marked optional (true), so input that lacks a key is accepted and the
        // matching variable keeps its null start value. The call order assigns indices 0 to 9, and
        // the element numbers in deserialize and serialize must match them.
        generated.addElement("content_id", true);
        generated.addElement("original_title", true);
        generated.addElement("poster", true);
        generated.addElement("thumbnail", true);
        generated.addElement("stream_id", true);
        generated.addElement("stream_title", true);
        generated.addElement("content_stream", true);
        generated.addElement("season", true);
        generated.addElement("episode", true);
        generated.addElement("release_time", true);
        descriptor = generated;
    }

    @Override
    public NewEpisodes deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        // Elements are read from the CompositeDecoder returned here, not from the outer decoder,
        // and endStructure must be called on it after the last element.
        CompositeDecoder input = decoder.beginStructure(desc);
        Object contentId;
        Object originalTitle;
        Object poster;
        Object thumbnail;
        Object streamId;
        Object streamTitle;
        Object contentStream;
        Object season;
        Object releaseTime;
        int mask;
        Object episode;
        if (input.decodeSequentially()) {
            // sequential decoding: every element comes in order
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            contentId = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            originalTitle = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            poster = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            thumbnail = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            streamId = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
            streamTitle = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
            contentStream = input.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
            season = input.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
            episode = input.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
            releaseTime = input.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
            // 1023 is binary 1111111111, the ten bits 0 to 9, because every element was read.
            mask = 1023;
        } else {
            releaseTime = null;
            season = null;
            poster = null;
            streamId = null;
            episode = null;
            contentStream = null;
            contentId = null;
            originalTitle = null;
            // reading stays 1 until decodeElementIndex reports the end of the structure.
            int reading = 1;
            thumbnail = null;
            mask = 0;
            streamTitle = null;
            while (reading != 0) {
                // decodeElementIndex returns the index of the next key found in the input, or -1
                // once no elements remain; keys may come in any order and some may never come.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // The current value goes in as the previous value and the returned value
                        // replaces it, so if a key appears twice the later decode decides the
                        // result, while setting the mask bit again changes nothing.
                        contentId = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, contentId);
                        // Bit n of mask marks element n as read; for input holding only content_id
                        // and season, mask ends at 1 | 0x80 = 129.
                        mask |= 1;
                        break;
                    case 1:
                        originalTitle = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, originalTitle);
                        mask |= 2;
                        break;
                    case 2:
                        poster = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, poster);
                        mask |= 4;
                        break;
                    case 3:
                        thumbnail = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, thumbnail);
                        mask |= 8;
                        break;
                    case 4:
                        streamId = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, streamId);
                        mask |= 0x10;
                        break;
                    case 5:
                        streamTitle = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, streamTitle);
                        mask |= 0x20;
                        break;
                    case 6:
                        contentStream = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, contentStream);
                        mask |= 0x40;
                        break;
                    case 7:
                        season = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, season);
                        mask |= 0x80;
                        continue;
                    case 8:
                        episode = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, episode);
                        mask |= 0x100;
                        break;
                    case 9:
                        releaseTime = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, releaseTime);
                        mask |= 0x200;
                        break;
                    default:
                        // An index outside 0 to 9 has no matching field, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        // Each value is cast to String to match the StringSerializer that read it; elements never
        // read arrive as null with their mask bit clear.
        return new NewEpisodes(mask, (String) contentId, (String) originalTitle, (String) poster, (String) thumbnail,
                (String) streamId, (String) streamTitle, (String) contentStream, (String) season, (String) episode,
                (String) releaseTime);
    }

    @Override
    public void serialize(Encoder encoder, NewEpisodes value) {
        NewEpisodes episodes = (NewEpisodes) value;
        // Null encoder or value fails here, before any output structure is opened.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(episodes, "value");
        SerialDescriptor desc = descriptor;
        // the same way below.
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(episodes, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        CompositeEncoder jsonOutput = output;
        int zero = 0;
        // an element is written when it is not null or when defaults must be encoded
        if ((jsonOutput.shouldEncodeElementDefault(desc, 0) || episodes.getContentId() != null ? 1 : 0) != 0) {
            jsonOutput.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, episodes.getContentId());
        }
        if ((jsonOutput.shouldEncodeElementDefault(desc, 1) || episodes.getOriginalTitle() != null ? 1 : 0) != 0) {
            jsonOutput.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, episodes.getOriginalTitle());
        }
        if ((jsonOutput.shouldEncodeElementDefault(desc, 2) || episodes.getPoster() != null ? 1 : 0) != 0) {
            jsonOutput.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, episodes.getPoster());
        }
        if ((jsonOutput.shouldEncodeElementDefault(desc, 3) || episodes.getThumbnail() != null ? 1 : 0) != 0) {
            jsonOutput.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, episodes.getThumbnail());
        }
        if ((jsonOutput.shouldEncodeElementDefault(desc, 4) || episodes.getStreamId() != null ? 1 : 0) != 0) {
            jsonOutput.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, episodes.getStreamId());
        }
        if ((jsonOutput.shouldEncodeElementDefault(desc, 5) || episodes.getStreamTitle() != null ? 1 : 0) != 0) {
            jsonOutput.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, episodes.getStreamTitle());
        }
        if ((jsonOutput.shouldEncodeElementDefault(desc, 6) || episodes.getContentStream() != null ? 1 : 0) != 0) {
            jsonOutput.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, episodes.getContentStream());
        }
        if ((jsonOutput.shouldEncodeElementDefault(desc, 7) || episodes.getSeason() != null ? 1 : 0) != 0) {
            jsonOutput.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, episodes.getSeason());
        }
        if ((jsonOutput.shouldEncodeElementDefault(desc, 8) || episodes.getEpisode() != null ? 1 : 0) != 0) {
            jsonOutput.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, episodes.getEpisode());
        }
        if ((jsonOutput.shouldEncodeElementDefault(desc, 9) || episodes.getReleaseTime() != null ? 1 : zero) != 0) {
            jsonOutput.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, episodes.getReleaseTime());
        }
        // Closes the structure opened by beginStructure, after all ten conditional writes.
        jsonOutput.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One nullable string serializer per element, in the descriptor's index order; the length
        // ten must equal the descriptor's element count.
        KSerializer[] serializers = new KSerializer[10];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // NewEpisodes is serialized without type arguments, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
