package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.NewEpisodes;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

/**
 * Reads and writes NewEpisodes as ten optional String elements. Index n, mask bit 1 << n and slot
 * n of b() all refer to the same element, so they must stay aligned.
 */
public final class NewEpisodesSerializer implements l1.b.k.v {
    public static final NewEpisodesSerializer INSTANCE = new NewEpisodesSerializer();
    public static final l1.b.i.p descriptor;

    static {
        // The 10 must equal the number of names below, the slots returned by b() and the bit count
        // of the full mask 1023.
        w0 generated = new w0("com.welvania.iptv.api.models.oblerel.NewEpisodes", INSTANCE, 10);
        // The names are in index order, from content_id at 0 to release_time at 9. Inserting or
        // reordering one shifts every index used in d and e.
        generated.h("content_id", true);
        generated.h("original_title", true);
        generated.h("poster", true);
        generated.h("thumbnail", true);
        generated.h("stream_id", true);
        generated.h("stream_title", true);
        generated.h("content_stream", true);
        generated.h("season", true);
        generated.h("episode", true);
        generated.h("release_time", true);
        descriptor = generated;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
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
        // On this path every element is read once, in index order, and all of them are counted as
        // present.
        if (input.o()) {
            // sequential decoding: every element comes in order
            i1_2 stringSerializer = i1_2.b;
            contentId = input.j(desc, 0, stringSerializer, null);
            originalTitle = input.j(desc, 1, stringSerializer, null);
            poster = input.j(desc, 2, stringSerializer, null);
            thumbnail = input.j(desc, 3, stringSerializer, null);
            streamId = input.j(desc, 4, stringSerializer, null);
            streamTitle = input.j(desc, 5, stringSerializer, null);
            contentStream = input.j(desc, 6, stringSerializer, null);
            season = input.j(desc, 7, stringSerializer, null);
            episode = input.j(desc, 8, stringSerializer, null);
            releaseTime = input.j(desc, 9, stringSerializer, null);
            // 1023 is 0x3FF, the ten low bits set, one bit per element.
            mask = 1023;
        } else {
            // Every value starts null. An element missing from the input reaches the constructor
            // as null, with its mask bit clear.
            releaseTime = null;
            season = null;
            poster = null;
            streamId = null;
            episode = null;
            contentStream = null;
            contentId = null;
            originalTitle = null;
            int reading = 1;
            thumbnail = null;
            mask = 0;
            streamTitle = null;
            // Only index -1 ends the loop. Any index outside 0..9 throws UnknownFieldException, so
            // an element beyond the known ten is rejected.
            while (reading != 0) {
                int index = input.n(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // A key seen twice is read again, and the later call receives the earlier
                        // value. Its bit simply stays set.
                        contentId = input.j(desc, 0, i1_2.b, contentId);
                        mask |= 1;
                        break;
                    case 1:
                        originalTitle = input.j(desc, 1, i1_2.b, originalTitle);
                        mask |= 2;
                        break;
                    case 2:
                        poster = input.j(desc, 2, i1_2.b, poster);
                        mask |= 4;
                        break;
                    case 3:
                        thumbnail = input.j(desc, 3, i1_2.b, thumbnail);
                        mask |= 8;
                        break;
                    case 4:
                        streamId = input.j(desc, 4, i1_2.b, streamId);
                        mask |= 0x10;
                        break;
                    case 5:
                        streamTitle = input.j(desc, 5, i1_2.b, streamTitle);
                        mask |= 0x20;
                        break;
                    case 6:
                        contentStream = input.j(desc, 6, i1_2.b, contentStream);
                        mask |= 0x40;
                        break;
                    case 7:
                        season = input.j(desc, 7, i1_2.b, season);
                        mask |= 0x80;
                        // continue has the same effect as break in the other cases, because
                        // nothing follows the switch inside the loop.
                        continue;
                    case 8:
                        episode = input.j(desc, 8, i1_2.b, episode);
                        mask |= 0x100;
                        break;
                    case 9:
                        releaseTime = input.j(desc, 9, i1_2.b, releaseTime);
                        mask |= 0x200;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Reached on both paths after the last element. An exception thrown in the loop skips it.
        input.q(desc);
        // The mask records which elements were present. For example, only content_id and season
        // give 1 | 0x80 = 129. A non-String value fails its cast with ClassCastException, while
        // null passes.
        return new NewEpisodes(mask, (String) contentId, (String) originalTitle, (String) poster, (String) thumbnail,
                (String) streamId, (String) streamTitle, (String) contentStream, (String) season, (String) episode,
                (String) releaseTime);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        NewEpisodes episodes = (NewEpisodes) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(episodes, "value");
        l1.b.i.p desc = descriptor;
        // Throws ClassCastException unless the encoder is an l1.b.l.q.n. The result of b is cast
        // the same way below.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(episodes, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;
        int zero = 0;
        // an element is written when it is not null or when defaults must be encoded
        if ((jsonOutput.t(desc, 0) || episodes.contentId != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 0, i1_2.b, episodes.contentId);
        }
        if ((jsonOutput.t(desc, 1) || episodes.originalTitle != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 1, i1_2.b, episodes.originalTitle);
        }
        if ((jsonOutput.t(desc, 2) || episodes.poster != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 2, i1_2.b, episodes.poster);
        }
        if ((jsonOutput.t(desc, 3) || episodes.thumbnail != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 3, i1_2.b, episodes.thumbnail);
        }
        if ((jsonOutput.t(desc, 4) || episodes.streamId != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 4, i1_2.b, episodes.streamId);
        }
        if ((jsonOutput.t(desc, 5) || episodes.streamTitle != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 5, i1_2.b, episodes.streamTitle);
        }
        if ((jsonOutput.t(desc, 6) || episodes.contentStream != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 6, i1_2.b, episodes.contentStream);
        }
        if ((jsonOutput.t(desc, 7) || episodes.season != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 7, i1_2.b, episodes.season);
        }
        if ((jsonOutput.t(desc, 8) || episodes.episode != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 8, i1_2.b, episodes.episode);
        }
        if ((jsonOutput.t(desc, 9) || episodes.releaseTime != null ? 1 : zero) != 0) {
            jsonOutput.m(desc, 9, i1_2.b, episodes.releaseTime);
        }
        jsonOutput.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        // One entry per element, in index order. All ten wrap the same i1_2.b through A0.
        l1.b.b[] serializers = new l1.b.b[10];
        i1_2 stringSerializer = i1_2.b;
        serializers[0] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[1] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[2] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[3] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[4] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[5] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[6] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[7] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[8] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[9] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        return serializers;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
