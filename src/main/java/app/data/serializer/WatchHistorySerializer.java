/*
 * Converts WatchHistory objects to and from kotlinx.serialization form through a nine-element
 * descriptor: uid, profileId, contentId, streamId, type, season, episode, currentTime and
 * progress. deserialize reads the elements either in fixed order or index by index, records which
 * ones it saw in a bit mask, and passes that mask to the WatchHistory constructor together with
 * the values. serialize writes the same elements by index, and childSerializers lists one
 * serializer per element in the same order. The shared INSTANCE and the static descriptor are
 * built once, at class load.
 */
package app.data.serializer;

import com.welvania.iptv.database.entity.oblerel.WatchHistory;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import l1.b.k.x0;
import l1.b.l.q.n;

public final class WatchHistorySerializer implements GeneratedSerializer {

    public static final WatchHistorySerializer INSTANCE = new WatchHistorySerializer();

    /**
     * The element names and their order define the indices used by every decode and encode call
     * below, so reordering the addElement calls would shift all of them.
     */
    public static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        // Elements never decoded on the indexed path keep these zero or null values; the mask is
        // what tells them apart from values actually read.
        long currentTime = 0L;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // When the decoder allows sequential decoding, all nine elements are read in descriptor
        // order without asking for indices.
        boolean sequential = composite.decodeSequentially();
        Integer uid = null;
        Integer season;
        Integer episode;
        int progress;
        int mask;
        int streamId;
        int contentId;
        int profileId;
        int type;
        if (sequential) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            uid = composite.decodeNullableSerializableElement(desc, 0, intSerializer, null);
            profileId = composite.decodeIntElement(desc, 1);
            contentId = composite.decodeIntElement(desc, 2);
            streamId = composite.decodeIntElement(desc, 3);
            type = composite.decodeIntElement(desc, 4);
            season = composite.decodeNullableSerializableElement(desc, 5, intSerializer, null);
            episode = composite.decodeNullableSerializableElement(desc, 6, intSerializer, null);
            currentTime = composite.decodeLongElement(desc, 7);
            progress = composite.decodeIntElement(desc, 8);
            // 511 is 0x1FF, which sets bits 0 through 8 and marks all nine elements as present.
            mask = 511;
        } else {
            profileId = 0;
            mask = 0;
            progress = 0;
            type = 0;
            streamId = 0;
            contentId = 0;
            boolean reading = true;
            episode = null;
            season = null;
            while (reading) {
                // Each element sets bit 1 << index, so index 5 (season) ORs in 32; an index of -1
                // ends the loop.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The value decoded so far is passed in as the previous value for this
                        // element.
                        uid = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, uid);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        profileId = composite.decodeIntElement(desc, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        contentId = composite.decodeIntElement(desc, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        streamId = composite.decodeIntElement(desc, 3);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        type = composite.decodeIntElement(desc, 4);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        season = composite.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, season);
                        mask |= 32;
                        break;
                    }
                    case 6: {
                        episode = composite.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, episode);
                        mask |= 64;
                        break;
                    }
                    case 7: {
                        currentTime = composite.decodeLongElement(desc, 7);
                        mask |= 128;
                        break;
                    }
                    case 8: {
                        progress = composite.decodeIntElement(desc, 8);
                        mask |= 256;
                        break;
                    }
                    default: {
                        // Any index outside 0..8 other than -1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        // Both paths end the structure here, before the object is built.
        composite.endStructure(desc);
        // For example, input holding only profileId and contentId yields mask 2 | 4 = 6, and every
        // other field keeps its default from above.
        return new WatchHistory(mask, uid, profileId, contentId, streamId, type, season, episode, currentTime, progress);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast runs before the checks, so an argument that is not a WatchHistory fails with
        // ClassCastException rather than the null check.
        WatchHistory history = (WatchHistory) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(history, "value");
        SerialDescriptor serialDesc = descriptor;
        // The encoder is cast to n, so an encoder of any other type throws ClassCastException
        // here.
        CompositeEncoder output = ((n) encoder).b(serialDesc);
        Intrinsics.checkNotNullParameter(history, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        n jsonOutput = (n) output;
        // uid is optional: written only when it differs from the default or defaults are encoded
        if (jsonOutput.t(serialDesc, 0) || history.uid != null) {
            jsonOutput.m(serialDesc, 0, IntSerializer.INSTANCE, history.uid);
        }
        // Elements 1 to 8 are handed on without conditions, in descriptor index order; season and
        // episode go through m with IntSerializer just as uid does, but without a guard.
        jsonOutput.i(serialDesc, 1, history.profileId);
        jsonOutput.i(serialDesc, 2, history.contentId);
        jsonOutput.i(serialDesc, 3, history.streamId);
        jsonOutput.i(serialDesc, 4, history.type);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        jsonOutput.m(serialDesc, 5, intSerializer, history.season);
        jsonOutput.m(serialDesc, 6, intSerializer, history.episode);
        jsonOutput.k(serialDesc, 7, history.currentTime);
        jsonOutput.i(serialDesc, 8, history.progress);
        // s is called last, after all nine elements.
        jsonOutput.s(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the descriptor: index 7 is the only long element, the rest are
        // ints, and uid, season and episode pass through A0 while the others are used directly.
        return new KSerializer[]{k1.n.r.a.e1.m.s1.a.A0(intSerializer), intSerializer, intSerializer, intSerializer,
                intSerializer, k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer),
                LongSerializer.INSTANCE, intSerializer};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return x0.a;
    }

    static {
        // The 9 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.welvania.iptv.database.entity.oblerel.WatchHistory", INSTANCE, 9);
        // Only uid is marked optional in the descriptor, which matches the guarded write of uid in
        // serialize.
        generatedDescriptor.addElement("uid", true);
        generatedDescriptor.addElement("profileId", false);
        generatedDescriptor.addElement("contentId", false);
        generatedDescriptor.addElement("streamId", false);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("season", false);
        generatedDescriptor.addElement("episode", false);
        generatedDescriptor.addElement("currentTime", false);
        generatedDescriptor.addElement("progress", false);
        descriptor = generatedDescriptor;
    }
}
