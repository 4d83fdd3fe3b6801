/*
 * Converts Stream to and from a structured form with seven indexed elements: stream id, language
 * id, title and url, then season, episode and subtitle list. The static block builds one
 * descriptor, which d (decode), e (encode) and a() all use. b() lists one element serializer per
 * index in the same order. Subtitles are handled through SubtitleSerializer.INSTANCE in both
 * directions.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.Stream;

import java.util.List;

import k1.j.b.h;

import kotlinx.serialization.UnknownFieldException;

import l1.b.i.p;
import l1.b.j.a;
import l1.b.j.b;
import l1.b.j.c;
import l1.b.j.d;
import l1.b.k.c0;
import l1.b.k.e;
import l1.b.k.i1_2;
import l1.b.k.v;
import l1.b.k.w0;
import l1.b.k.x0;
import l1.b.l.q.n;

public final class StreamSerializer implements v {
    public static final StreamSerializer INSTANCE;
    public static final p descriptor;

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");
        p serialDesc = descriptor;
        a input = decoder.d(serialDesc);
        Object subtitleList = null;
        Object season;
        Object episode;
        int streamId;
        int languageId;
        String streamTitle;
        String streamUrl;
        // bit set of the element indices that were read
        int mask;
        // When input.o() is true, every element is read once in index order without asking for
        // indices. The mask is then 127, which sets all seven bits (1+2+4+8+16+32+64).
        if (input.o()) {
            streamId = input.v(serialDesc, 0);
            languageId = input.v(serialDesc, 1);
            streamTitle = input.h(serialDesc, 2);
            streamUrl = input.h(serialDesc, 3);
            c0 intSerializer = c0.b;
            season = input.j(serialDesc, 4, intSerializer, null);
            episode = input.j(serialDesc, 5, intSerializer, null);
            subtitleList = input.j(serialDesc, 6, new e<>(SubtitleSerializer.INSTANCE), null);
            mask = 127;
        } else {
            season = null;
            episode = null;
            streamTitle = null;
            streamUrl = null;
            streamId = 0;
            languageId = 0;
            mask = 0;
            boolean reading = true;
            // Otherwise indices arrive one at a time from input.n until -1. Each case stores its
            // value and sets bit 1<<index, so reading only 0, 2 and 4 gives mask 1+4+16 = 21.
            // Elements that never appear keep 0 or null.
            while (reading) {
                int index = input.n(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        streamId = input.v(serialDesc, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        languageId = input.v(serialDesc, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        streamTitle = input.h(serialDesc, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        streamUrl = input.h(serialDesc, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        // The current season is passed as the last argument here, whereas the
                        // fixed-order branch passes null.
                        season = input.j(serialDesc, 4, c0.b, season);
                        mask |= 16;
                        continue;
                    case 5:
                        episode = input.j(serialDesc, 5, c0.b, episode);
                        mask |= 32;
                        continue;
                    case 6:
                        subtitleList = input.j(serialDesc, 6, new e<>(SubtitleSerializer.INSTANCE), subtitleList);
                        mask |= 64;
                        continue;
                    default:
                        // Any index outside 0..6 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // input.q(serialDesc) runs on both decoding paths before the Stream is built.
        input.q(serialDesc);
        return new Stream(mask, streamId, languageId, streamTitle, streamUrl, (Integer) season, (Integer) episode, (List) subtitleList);
    }

    @Override
    public void e(d encoder, Object value) {
        Stream stream = (Stream) value;
        h.e(encoder, "encoder");
        h.e(stream, "value");
        p serialDesc = descriptor;
        // The encoder is cast to n, so any other encoder type throws ClassCastException.
        b output = ((n) encoder).b(serialDesc);
        h.e(stream, "self");
        h.e(output, "output");
        h.e(serialDesc, "serialDesc");
        n composite = (n) output;
        // Elements 0 to 3 are always written, in index order.
        composite.i(serialDesc, 0, stream.streamId);
        composite.i(serialDesc, 1, stream.languageId);
        composite.r(serialDesc, 2, stream.streamTitle);
        composite.r(serialDesc, 3, stream.streamUrl);
        // season and episode are skipped when they hold the default value 1
        if (composite.t(serialDesc, 4) || stream.season == null || stream.season.intValue() != 1) {
            composite.m(serialDesc, 4, c0.b, stream.season);
        }
        if (composite.t(serialDesc, 5) || stream.episode == null || stream.episode.intValue() != 1) {
            composite.m(serialDesc, 5, c0.b, stream.episode);
        }
        // The subtitle list is written only when it is non-null or when t forces it, so a null
        // list with t false produces no element 6.
        if (composite.t(serialDesc, 6) || stream.subtitleList != null) {
            composite.m(serialDesc, 6, new e<>(SubtitleSerializer.INSTANCE), stream.subtitleList);
        }
        composite.s(serialDesc);
    }

    static {
        StreamSerializer streamSerializer = new StreamSerializer();
        INSTANCE = streamSerializer;
        // Names are registered in index order 0..6. The flag is true only for season, episode and
        // subtitleList, the three elements the encoder may skip.
        w0 elements = new w0("com.welvania.iptv.api.models.oblerel.Stream", streamSerializer, 7);
        elements.h("stream_id", false);
        elements.h("language_id", false);
        elements.h("stream_title", false);
        elements.h("stream_url", false);
        elements.h("season", true);
        elements.h("episode", true);
        elements.h("subtitleList", true);
        descriptor = elements;
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        c0 intSerializer = c0.b;
        i1_2 stringSerializer = i1_2.b;
        // Positions must line up with element indices. Positions 4 to 6, the nullable ones, go
        // through A0.
        return new l1.b.b[]{intSerializer, intSerializer, stringSerializer, stringSerializer, k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(new e<>(SubtitleSerializer.INSTANCE))};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
