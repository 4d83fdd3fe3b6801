/*
 * Converts SeriesDetailsLocal.Episodes to and from the l1.b structured format through a
 * five-element descriptor: stream_id, stream_title, content_stream, season and episode. d collects
 * the elements into locals plus a presence mask and builds the Episodes from them. e writes back
 * only the fields that are non-null, or that t asks for. Indices 0, 3 and 4 go through c0.b and
 * indices 1 and 2 through i1_2.b, and d, e and b all follow that split.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

/**
 * Serializer for {@link SeriesDetailsLocal.Episodes}.
 */
public final class EpisodesSerializer implements l1.b.k.v {
    public static final EpisodesSerializer INSTANCE = new EpisodesSerializer();
    public static final l1.b.i.p descriptor;

    static {
        // The 5 passed here must equal the number of h calls below, and the switch in d must cover
        // indices 0 to 4.
        w0 elements = new w0("com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal.Episodes", INSTANCE, 5);
        elements.h("stream_id", true);
        elements.h("stream_title", true);
        elements.h("content_stream", true);
        elements.h("season", true);
        elements.h("episode", true);

        descriptor = elements;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object streamId = null;
        Object streamTitle = null;
        Object contentStream = null;
        Object season = null;
        Object episode = null;
        // Each index sets its own bit from 1 to 16; input holding only season and episode leaves
        // the mask at 8 | 16 = 24.
        int mask = 0;
        // On this path all five elements are read in index order without calling n, so the mask
        // becomes 31, every bit set.
        if (input.o()) {
            streamId = input.j(desc, 0, l1.b.k.c0.b, null);
            streamTitle = input.j(desc, 1, i1_2.b, null);
            contentStream = input.j(desc, 2, i1_2.b, null);
            season = input.j(desc, 3, l1.b.k.c0.b, null);
            episode = input.j(desc, 4, l1.b.k.c0.b, null);
            mask = 31;
        } else {
            boolean reading = true;

            while (reading) {
                int index;
                switch (index = input.n(desc)) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed in, so if stream_id occurs twice, the second
                        // j call receives the first value.
                        streamId = input.j(desc, 0, l1.b.k.c0.b, streamId);
                        mask |= 1;
                        break;
                    case 1:
                        streamTitle = input.j(desc, 1, i1_2.b, streamTitle);
                        mask |= 2;
                        break;
                    case 2:
                        contentStream = input.j(desc, 2, i1_2.b, contentStream);
                        mask |= 4;
                        break;
                    case 3:
                        season = input.j(desc, 3, l1.b.k.c0.b, season);
                        mask |= 8;
                        break;
                    case 4:
                        episode = input.j(desc, 4, l1.b.k.c0.b, episode);
                        mask |= 16;
                        break;
                    default:
                        // Any index other than -1 to 4 stops decoding here, so the input cannot
                        // carry extra keys.
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.q(desc);
        // The casts follow the serializer chosen per index, Integer for c0.b and String for
        // i1_2.b; an element never read stays null and passes the cast.
        return new SeriesDetailsLocal.Episodes(mask, (Integer) streamId, (String) streamTitle, (String) contentStream,
                (Integer) season, (Integer) episode);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        SeriesDetailsLocal.Episodes self = (SeriesDetailsLocal.Episodes) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(self, "value");
        l1.b.i.p serialDesc = descriptor;
        // Both this encoder and its b result are cast to l1.b.l.q.n, so another encoder type
        // throws ClassCastException.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(serialDesc);
        k1.j.b.h.e(self, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(serialDesc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;

        // Example: an episode with only season 2 set writes index 3 alone, unless t returns true
        // for the other indices.
        if (jsonOutput.t(serialDesc, 0) || self.streamId != null) {
            jsonOutput.m(serialDesc, 0, l1.b.k.c0.b, self.streamId);
        }

        if (jsonOutput.t(serialDesc, 1) || self.streamTitle != null) {
            jsonOutput.m(serialDesc, 1, i1_2.b, self.streamTitle);
        }

        if (jsonOutput.t(serialDesc, 2) || self.contentStream != null) {
            jsonOutput.m(serialDesc, 2, i1_2.b, self.contentStream);
        }

        if (jsonOutput.t(serialDesc, 3) || self.season != null) {
            jsonOutput.m(serialDesc, 3, l1.b.k.c0.b, self.season);
        }

        if (jsonOutput.t(serialDesc, 4) || self.episode != null) {
            jsonOutput.m(serialDesc, 4, l1.b.k.c0.b, self.episode);
        }

        jsonOutput.s(serialDesc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        // The local keeps the three Integer entries on the same c0.b object used in d and e.
        l1.b.k.c0 intSerializer = l1.b.k.c0.b;
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(i1_2.b),
                k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(intSerializer),
                k1.n.r.a.e1.m.s1.a.A0(intSerializer)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
