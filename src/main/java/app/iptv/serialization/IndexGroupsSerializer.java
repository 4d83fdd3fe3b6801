/*
 * Converts IndexLocal.Index.Groups to and from its serialized form using one shared descriptor
 * that names live, movies and tvseries. d reads the three lists either in fixed order or by index
 * until -1, and records the elements it saw in a bitmask. e writes each list only when t returns
 * true for its index or isDefaultList returns false. b gives the per-element serializers in the
 * same index order.
 */
package app.iptv.serialization;

import app.support.OutlineSupport;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

public final class IndexGroupsSerializer implements l1.b.k.v {
    public static final l1.b.i.p descriptor;
    public static final IndexGroupsSerializer INSTANCE = new IndexGroupsSerializer();

    static {
        // The three names are registered in the order that matches indices 0, 1 and 2 used by d, e
        // and b.
        w0 desc = new w0("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Groups", INSTANCE, 3);
        desc.h("live", true);
        desc.h("movies", true);
        desc.h("tvseries", true);
        descriptor = desc;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        boolean sequential = input.o();
        Object live;
        Object movies = null;
        Object tvSeries;
        // The sequential branch reads every element, so i keeps 7, with all three low bits set.
        int i = 7;
        if (sequential) {
            // Only live goes through B, while movies and tv series go through j, mirroring the A0
            // wrapping that b applies to those two but not to live.
            live = input.B(desc, 0, new l1.b.k.e<>(IndexLiveSerializer.INSTANCE), null);
            movies = input.j(desc, 1, new l1.b.k.e<>(MoviesSerializer.INSTANCE), null);
            tvSeries = input.j(desc, 2, new l1.b.k.e<>(MoviesSerializer.INSTANCE), null);
        } else {
            // The value 1 marks live, 2 movies and 4 tv series, so input holding only movies and
            // tvseries ends with mask 6.
            int mask = 0;
            live = null;
            tvSeries = null;
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The value read so far is passed as the last argument, and a repeated
                            // index replaces movies with the new result while its mask bit stays
                            // set.
                            movies = input.j(desc, 1, new l1.b.k.e<>(MoviesSerializer.INSTANCE), movies);
                            mask |= 2;
                        } else if (index != 2) {
                            // Any index other than 0, 1, 2 or -1 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        } else {
                            tvSeries = input.j(desc, 2, new l1.b.k.e<>(MoviesSerializer.INSTANCE), tvSeries);
                            mask |= 4;
                        }
                    } else {
                        live = input.B(desc, 0, new l1.b.k.e<>(IndexLiveSerializer.INSTANCE), live);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            i = mask;
        }
        input.q(desc);
        // The mask is passed as the first constructor argument alongside the three lists, each
        // cast unchecked to ArrayList.
        return new IndexLocal.Index.Groups(i, (ArrayList) live, (ArrayList) movies, (ArrayList) tvSeries);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        IndexLocal.Index.Groups groups = (IndexLocal.Index.Groups) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(groups, "value");
        l1.b.i.p desc = descriptor;
        // The encoder must be an l1.b.l.q.n instance, or this cast throws ClassCastException.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(groups, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonEncoder = (l1.b.l.q.n) output;
        // An element is written only when defaults are requested or it differs from its default.
        if (jsonEncoder.t(desc, 0) || !OutlineSupport.isDefaultList(groups.live)) {
            jsonEncoder.n(desc, 0, new l1.b.k.e<>(IndexLiveSerializer.INSTANCE), groups.live);
        }
        if (jsonEncoder.t(desc, 1) || !OutlineSupport.isDefaultList(groups.vod)) {
            jsonEncoder.m(desc, 1, new l1.b.k.e<>(MoviesSerializer.INSTANCE), groups.vod);
        }
        if (jsonEncoder.t(desc, 2) || !OutlineSupport.isDefaultList(groups.tvSeries)) {
            jsonEncoder.m(desc, 2, new l1.b.k.e<>(MoviesSerializer.INSTANCE), groups.tvSeries);
        }
        jsonEncoder.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{new l1.b.k.e<>(IndexLiveSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(MoviesSerializer.INSTANCE)), k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(MoviesSerializer.INSTANCE))};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
