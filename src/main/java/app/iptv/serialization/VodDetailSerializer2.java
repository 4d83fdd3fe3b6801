/*
 * Reads and writes a VodDetailLocal.Detail object with fourteen elements at indices 0 to 13.
 * Indices 0, 1, 4, 5 and 6 (contentId, streamId, year, countryId, languageId) use the int
 * serializer c0.b. The other nine, including imdbScore at 3 and genreId at 7, use the string
 * serializer i1_2.b. d fills fourteen locals and a bit mask and passes them to the Detail
 * constructor, e writes each element in index order under its own condition, and b lists the
 * serializers in the same order. The index ties these together, so changing one element touches
 * the descriptor, both branches of d, its mask bit, the constructor call, e and b.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

public final class VodDetailSerializer2 implements l1.b.k.v {
    /**
     * INSTANCE is declared before the static block, so it is already non-null when the block
     * passes it to w0.
     */
    public static final VodDetailSerializer2 INSTANCE = new VodDetailSerializer2();
    public static final l1.b.i.p descriptor;

    static {
        // The 14 matches the fourteen h calls, whose order, with "content_id" first and
        // "description" last, lines up with the indices 0 to 13 used in d, e and b.
        w0 generatedDescriptor = new w0("com.welvania.iptv.api.models.xcloudtv.VodDetailLocal.Detail", INSTANCE, 14);
        generatedDescriptor.h("content_id", true);
        generatedDescriptor.h("stream_id", true);
        generatedDescriptor.h("title", true);
        generatedDescriptor.h("imdb_score", true);
        generatedDescriptor.h("year", true);
        generatedDescriptor.h("country_id", true);
        generatedDescriptor.h("language_id", true);
        generatedDescriptor.h("genre_id", true);
        generatedDescriptor.h("image_url", true);
        generatedDescriptor.h("backdrop", true);
        generatedDescriptor.h("trailer", true);
        generatedDescriptor.h("stream_title", true);
        generatedDescriptor.h("content_stream", true);
        generatedDescriptor.h("description", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        boolean sequential = input.o();
        // title is the only local given a value at its declaration. Every other local is assigned
        // in both branches, which Java needs before the constructor call can read them.
        Object title = null;
        Object contentId;
        Object streamId;
        Object imdbScore;
        Object year;
        Object countryId;
        Object languageId;
        Object genreId;
        Object imageUrl;
        Object backdrop;
        Object trailer;
        Object streamTitle;
        Object contentStream;
        Object description;
        // bit mask of the fields that were present
        int mask;
        // When o() returns true, each of the fourteen elements is read once in index order and the
        // mask is 16383, which is 2^14 - 1, so bits 0 to 13 are all set.
        if (sequential) {
            // the decoder delivers every element in declaration order
            l1.b.k.c0 intSerializer = l1.b.k.c0.b;
            contentId = input.j(desc, 0, intSerializer, null);
            streamId = input.j(desc, 1, intSerializer, null);
            // From here the serializer follows the index: string at 2, 3 and 7 to 13, and int at
            // 4, 5 and 6.
            i1_2 stringSerializer = i1_2.b;
            title = input.j(desc, 2, stringSerializer, null);
            imdbScore = input.j(desc, 3, stringSerializer, null);
            year = input.j(desc, 4, intSerializer, null);
            countryId = input.j(desc, 5, intSerializer, null);
            languageId = input.j(desc, 6, intSerializer, null);
            genreId = input.j(desc, 7, stringSerializer, null);
            imageUrl = input.j(desc, 8, stringSerializer, null);
            backdrop = input.j(desc, 9, stringSerializer, null);
            trailer = input.j(desc, 10, stringSerializer, null);
            streamTitle = input.j(desc, 11, stringSerializer, null);
            contentStream = input.j(desc, 12, stringSerializer, null);
            description = input.j(desc, 13, stringSerializer, null);
            mask = 16383;
        } else {
            // Otherwise every local starts null and the mask starts at 0, and n supplies indices
            // until it returns -1.
            mask = 0;
            contentId = null;
            streamId = null;
            imdbScore = null;
            year = null;
            countryId = null;
            languageId = null;
            genreId = null;
            imageUrl = null;
            backdrop = null;
            trailer = null;
            streamTitle = null;
            contentStream = null;
            description = null;
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    // Index i sets bit 1 << i. For example, input carrying only title, year and
                    // description yields 4 | 16 | 8192 = 8212, and the other eleven fields stay
                    // null.
                    case 0:
                        contentId = input.j(desc, 0, l1.b.k.c0.b, contentId);
                        mask |= 1;
                        break;
                    case 1:
                        streamId = input.j(desc, 1, l1.b.k.c0.b, streamId);
                        mask |= 2;
                        break;
                    case 2:
                        title = input.j(desc, 2, i1_2.b, title);
                        mask |= 4;
                        break;
                    case 3:
                        // imdbScore is read with the string serializer, not the int one, so the
                        // constructor receives it as a String; genreId at index 7 is handled the
                        // same way.
                        imdbScore = input.j(desc, 3, i1_2.b, imdbScore);
                        mask |= 8;
                        break;
                    case 4:
                        year = input.j(desc, 4, l1.b.k.c0.b, year);
                        mask |= 16;
                        break;
                    case 5:
                        countryId = input.j(desc, 5, l1.b.k.c0.b, countryId);
                        mask |= 32;
                        break;
                    case 6:
                        languageId = input.j(desc, 6, l1.b.k.c0.b, languageId);
                        mask |= 64;
                        break;
                    case 7:
                        genreId = input.j(desc, 7, i1_2.b, genreId);
                        mask |= 128;
                        break;
                    case 8:
                        imageUrl = input.j(desc, 8, i1_2.b, imageUrl);
                        mask |= 256;
                        break;
                    case 9:
                        backdrop = input.j(desc, 9, i1_2.b, backdrop);
                        mask |= 512;
                        break;
                    case 10:
                        trailer = input.j(desc, 10, i1_2.b, trailer);
                        mask |= 1024;
                        break;
                    case 11:
                        streamTitle = input.j(desc, 11, i1_2.b, streamTitle);
                        mask |= 2048;
                        break;
                    case 12:
                        contentStream = input.j(desc, 12, i1_2.b, contentStream);
                        mask |= 4096;
                        break;
                    case 13:
                        description = input.j(desc, 13, i1_2.b, description);
                        // 8192 is 1 << 13, the highest bit, and all fourteen bits together give
                        // 16383, the value the o() branch sets.
                        mask |= 8192;
                        break;
                    default:
                        // Any index outside -1 to 13 throws UnknownFieldException carrying that
                        // index, before q is called and before any object is built.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // q is called with the same descriptor after either branch. Only then are the mask and the
        // fourteen values passed to the constructor, each cast to Integer or String according to
        // the serializer it was read with.
        input.q(desc);
        return new VodDetailLocal.Detail(mask, (Integer) contentId, (Integer) streamId, (String) title, (String) imdbScore, (Integer) year, (Integer) countryId, (Integer) languageId, (String) genreId, (String) imageUrl, (String) backdrop, (String) trailer, (String) streamTitle, (String) contentStream, (String) description);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        VodDetailLocal.Detail detail = (VodDetailLocal.Detail) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(detail, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(detail, "self");
        k1.j.b.h.e(composite, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        // each field is written when it is set or when defaults are encoded
        if (output.t(desc, 0) || detail.contentId != null) {
            output.m(desc, 0, l1.b.k.c0.b, detail.contentId);
        }
        if (output.t(desc, 1) || detail.streamId != null) {
            output.m(desc, 1, l1.b.k.c0.b, detail.streamId);
        }
        if (output.t(desc, 2) || detail.title != null) {
            output.m(desc, 2, i1_2.b, detail.title);
        }
        if (output.t(desc, 3) || detail.imdbScore != null) {
            output.m(desc, 3, i1_2.b, detail.imdbScore);
        }
        if (output.t(desc, 4) || detail.year != null) {
            output.m(desc, 4, l1.b.k.c0.b, detail.year);
        }
        if (output.t(desc, 5) || detail.countryId != null) {
            output.m(desc, 5, l1.b.k.c0.b, detail.countryId);
        }
        if (output.t(desc, 6) || detail.languageId != null) {
            output.m(desc, 6, l1.b.k.c0.b, detail.languageId);
        }
        if (output.t(desc, 7) || detail.genreId != null) {
            output.m(desc, 7, i1_2.b, detail.genreId);
        }
        if (output.t(desc, 8) || detail.imageUrl != null) {
            output.m(desc, 8, i1_2.b, detail.imageUrl);
        }
        if (output.t(desc, 9) || detail.backdrop != null) {
            output.m(desc, 9, i1_2.b, detail.backdrop);
        }
        if (output.t(desc, 10) || detail.trailer != null) {
            output.m(desc, 10, i1_2.b, detail.trailer);
        }
        if (output.t(desc, 11) || detail.streamTitle != null) {
            output.m(desc, 11, i1_2.b, detail.streamTitle);
        }
        if (output.t(desc, 12) || detail.contentStream != null) {
            output.m(desc, 12, i1_2.b, detail.contentStream);
        }
        if (output.t(desc, 13) || detail.description != null) {
            output.m(desc, 13, i1_2.b, detail.description);
        }
        output.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        l1.b.k.c0 intSerializer = l1.b.k.c0.b;
        i1_2 stringSerializer = i1_2.b;
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
