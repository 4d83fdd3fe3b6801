/*
 * Converts a series Url to and from a structured form through four elements: status, subtitle, url
 * and video_type. The static descriptor fixes element numbers 0 to 3 in that order, and b, d and e
 * all follow it. Decoding reads each element either in one direct pass or by a loop over element
 * numbers, builds a bit mask of what it read, and passes the mask and the values to the Url
 * constructor. Encoding skips each element that holds its default unless t asks for it.
 */
package app.series.serializers;

import com.welvania.iptv.api.models.cineflix.series.Url;

import java.util.List;

import k1.j.b.h;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.c0;
import l1.b.k.i1_2;
import l1.b.k.v;
import l1.b.k.w0;
import l1.b.k.x0;

public final class UrlSerializer implements v {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final l1.b.i.p descriptor;

    static {
        w0 generated = new w0("com.welvania.iptv.api.models.cineflix.series.Url", INSTANCE, 4);
        generated.h("status", true);
        generated.h("subtitle", true);
        generated.h("url", true);
        generated.h("video_type", true);
        descriptor = generated;
    }

    @Override
    public l1.b.b<?>[] b() {
        l1.b.b[] serializers = new l1.b.b[4];
        // status is an Integer wrapped in A0, while video_type at index 3 uses c0.b with no
        // wrapper and is read and written as a primitive int.
        serializers[0] = k1.n.r.a.e1.m.s1.a.A0(c0.b);
        serializers[1] = k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(SubtitleSerializer.INSTANCE)));
        serializers[2] = k1.n.r.a.e1.m.s1.a.A0(i1_2.b);
        serializers[3] = c0.b;
        return serializers;
    }

    @Override
    public final Object d(l1.b.j.c decoder) {
        Object status;
        Object subtitle = null;
        Object url;
        int seen;
        int videoType;
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        if (input.o()) {
            status = input.j(desc, 0, c0.b, null);
            subtitle = input.j(desc, 1, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(SubtitleSerializer.INSTANCE)), null);
            url = input.j(desc, 2, i1_2.b, null);
            // videoType is read with v and no previous value, unlike the object elements read with
            // j.
            videoType = input.v(desc, 3);
            // 15 sets the four bits for elements 0 to 3.
            seen = 15;
        }
        else {
            // Bit n of seen marks element n as decoded
            boolean reading = true;
            seen = 0;
            // A video_type absent from the input stays 0, and the status and url stay null.
            videoType = 0;
            status = null;
            url = null;
            while (reading) {
                int index = input.n(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        status = input.j(desc, 0, c0.b, status);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        // A new list serializer is built each time, and the earlier subtitle value
                        // is passed in as the previous value.
                        subtitle = input.j(desc, 1, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(SubtitleSerializer.INSTANCE)), subtitle);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        url = input.j(desc, 2, i1_2.b, url);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        videoType = input.v(desc, 3);
                        seen |= 8;
                        break;
                    }
                    default: {
                        // An element number other than 0 to 3 or -1 fails the decode.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        input.q(desc);
        // Example: an input with only url and video_type gives seen = 4 | 8 = 12, and status and
        // subtitle are null.
        return new Url(seen, ((Integer) status), ((List) subtitle), ((String) url), videoType);
    }

    @Override
    public void e(l1.b.j.d encoder, Object obj) {
        Url url = (Url) obj;
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        // Elements are written only when the format asks for it or they differ from their defaults
        Integer status = url.status;
        // A null status is written as well; only a status equal to 0 is left out.
        if (output.t(desc, 0) || status == null || status.intValue() != 0) {
            output.m(desc, 0, c0.b, url.status);
        }
        if (output.t(desc, 1) || !h.a(url.subtitle, EmptyList.p)) {
            // Only a subtitle list equal to EmptyList.p is left out; a null list is still written.
            output.m(desc, 1, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(SubtitleSerializer.INSTANCE)), url.subtitle);
        }
        if (output.t(desc, 2) || !h.a(url.url, "")) {
            output.m(desc, 2, i1_2.b, url.url);
        }
        if (output.t(desc, 3) || url.videoType != 0) {
            // A video type of 0 is left out; any other value is written through i as an int.
            output.i(desc, 3, url.videoType);
        }
        output.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return UrlSerializer.descriptor;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
