/*
 * Converts PlayerItem to and from a structure of eight optional elements. The elements are
 * contentId, originalTitle, type, nextSeason, nextEpisode, currentTime, streamList and allStreams,
 * indexed 0 to 7 in the order they are added to the static descriptor. d fills one local per
 * element, either in one fixed pass or key by key in a loop. It sets bit n of a mask for each
 * element n it reads and passes the mask and the values to the PlayerItem constructor. e writes
 * each public field under its index, and the serializer chosen for each index is repeated in d, e
 * and b.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.PlayerItem;

import java.util.List;
import java.util.SortedMap;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.m0;
import l1.b.k.w0;
import l1.b.k.x0;

public final class PlayerItemSerializer implements l1.b.k.v {
    /**
     * Initialised before the static block, so the w0 constructor receives this instance instead of
     * null.
     */
    public static final PlayerItemSerializer INSTANCE = new PlayerItemSerializer();
    public static final l1.b.i.p descriptor;

    static {
        // 8 must match the number of h calls below and the array length built in b.
        w0 generated = new w0("com.welvania.iptv.api.models.oblerel.PlayerItem", INSTANCE, 8);
        generated.h("contentId", true);
        generated.h("originalTitle", true);
        generated.h("type", true);
        generated.h("nextSeason", true);
        generated.h("nextEpisode", true);
        generated.h("currentTime", true);
        generated.h("streamList", true);
        generated.h("allStreams", true);
        descriptor = generated;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        // When sequential is true every element is read once in index order with null as the
        // previous value; otherwise the loop reads whatever indices arrive.
        boolean sequential = input.o();
        Object allStreams = null;
        Object contentId;
        Object type;
        Object nextSeason;
        Object nextEpisode;
        Object currentTime;
        Object streamList;
        Object originalTitle;
        int mask;
        if (sequential) {
            l1.b.k.c0 intSerializer = l1.b.k.c0.b;
            contentId = input.j(desc, 0, intSerializer, null);
            originalTitle = input.j(desc, 1, i1_2.b, null);
            type = input.j(desc, 2, intSerializer, null);
            nextSeason = input.j(desc, 3, intSerializer, null);
            nextEpisode = input.j(desc, 4, intSerializer, null);
            currentTime = input.j(desc, 5, m0.b, null);
            streamList = input.j(desc, 6, new l1.b.k.e<>(StreamSerializer.INSTANCE), null);
            allStreams = input.j(desc, 7, new l1.b.d<>(k1.j.b.j.a(SortedMap.class)), null);
            // 255 is binary 11111111, one bit for each of the eight elements.
            mask = 255;
        } else {
            currentTime = null;
            streamList = null;
            contentId = null;
            originalTitle = null;
            nextSeason = null;
            int reading = 1;
            mask = 0;
            type = null;
            nextEpisode = null;
            while (reading != 0) {
                // Index -1 ends the loop, 0 to 7 fill the matching local, and any other index
                // throws UnknownFieldException.
                int index = input.n(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // The previous value goes in as the fourth argument and the returned value
                        // replaces it, so a repeated key keeps the later result, and OR-ing the
                        // bit again leaves mask unchanged.
                        contentId = input.j(desc, 0, l1.b.k.c0.b, contentId);
                        // For input holding only contentId and currentTime, mask ends at 1 | 0x20
                        // = 33.
                        mask |= 1;
                        continue;
                    case 1:
                        originalTitle = input.j(desc, 1, i1_2.b, originalTitle);
                        mask |= 2;
                        continue;
                    case 2:
                        type = input.j(desc, 2, l1.b.k.c0.b, type);
                        mask |= 4;
                        continue;
                    case 3:
                        nextSeason = input.j(desc, 3, l1.b.k.c0.b, nextSeason);
                        mask |= 8;
                        continue;
                    case 4:
                        nextEpisode = input.j(desc, 4, l1.b.k.c0.b, nextEpisode);
                        mask |= 0x10;
                        continue;
                    case 5:
                        currentTime = input.j(desc, 5, m0.b, currentTime);
                        mask |= 0x20;
                        continue;
                    case 6:
                        streamList = input.j(desc, 6, new l1.b.k.e<>(StreamSerializer.INSTANCE), streamList);
                        mask |= 0x40;
                        continue;
                    case 7:
                        allStreams = input.j(desc, 7, new l1.b.d<>(k1.j.b.j.a(SortedMap.class)), allStreams);
                        mask |= 0x80;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.q(desc);
        // Casts follow the element serializers: Integer for indices 0, 2, 3 and 4, String for 1,
        // Long for 5, List for 6 and SortedMap for 7; elements never read stay null with their
        // mask bit clear.
        return new PlayerItem(mask, (Integer) contentId, (String) originalTitle, (Integer) type, (Integer) nextSeason,
                (Integer) nextEpisode, (Long) currentTime, (List) streamList, (SortedMap) allStreams);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        PlayerItem item = (PlayerItem) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(item, "value");
        l1.b.i.p desc = descriptor;
        // Only encoders of type l1.b.l.q.n are accepted; any other encoder fails here with a
        // ClassCastException.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(item, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;
        int zero = 0;
        // an element is written when it is not null or when defaults must be encoded
        if ((jsonOutput.t(desc, 0) || item.contentId != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 0, l1.b.k.c0.b, item.contentId);
        }
        if ((jsonOutput.t(desc, 1) || item.originalTitle != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 1, i1_2.b, item.originalTitle);
        }
        if ((jsonOutput.t(desc, 2) || item.type != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 2, l1.b.k.c0.b, item.type);
        }
        if ((jsonOutput.t(desc, 3) || item.nextSeason != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 3, l1.b.k.c0.b, item.nextSeason);
        }
        if ((jsonOutput.t(desc, 4) || item.nextEpisode != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 4, l1.b.k.c0.b, item.nextEpisode);
        }
        if ((jsonOutput.t(desc, 5) || item.currentTime != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 5, m0.b, item.currentTime);
        }
        if ((jsonOutput.t(desc, 6) || item.streamList != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 6, new l1.b.k.e<>(StreamSerializer.INSTANCE), item.streamList);
        }
        if ((jsonOutput.t(desc, 7) || item.allStreams != null ? 1 : zero) != 0) {
            jsonOutput.m(desc, 7, new l1.b.d<>(k1.j.b.j.a(SortedMap.class)), item.allStreams);
        }
        jsonOutput.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        // Eight entries, one per descriptor element in index order, each passed through
        // k1.n.r.a.e1.m.s1.a.A0 and built from the same serializers that d and e use.
        l1.b.b[] serializers = new l1.b.b[8];
        l1.b.k.c0 intSerializer = l1.b.k.c0.b;
        serializers[0] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        serializers[1] = k1.n.r.a.e1.m.s1.a.A0(i1_2.b);
        serializers[2] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        serializers[3] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        serializers[4] = k1.n.r.a.e1.m.s1.a.A0(intSerializer);
        serializers[5] = k1.n.r.a.e1.m.s1.a.A0(m0.b);
        serializers[6] = k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(StreamSerializer.INSTANCE));
        serializers[7] = k1.n.r.a.e1.m.s1.a.A0(new l1.b.d<>(k1.j.b.j.a(SortedMap.class)));
        return serializers;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
