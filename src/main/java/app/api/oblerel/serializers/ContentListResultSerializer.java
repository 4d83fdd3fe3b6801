/*
 * Converts the 14-element result entry of a content list between a ContentList.Result object and
 * the serialization library's encoder and decoder, using one shared INSTANCE and a static
 * descriptor that names the elements. The order of the descriptor's elements fixes the indices
 * that d, e and b use, so positions 0 to 13 must line up across all three. Decoding fills local
 * slots, either in index order or as indices arrive, and builds a bit mask of the elements it
 * read. It then passes the mask and the slots to the ContentList.Result constructor. Encoding
 * writes only the elements that pass the t check or hold a non-null value (for is_fav, the value
 * true).
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.ContentList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

public final class ContentListResultSerializer implements l1.b.k.v {
    public static final l1.b.i.p descriptor;
    public static final ContentListResultSerializer INSTANCE;

    static {
        // The serializer is built first because the w0 constructor receives it. The count 14
        // passed there must equal the number of h calls that follow.
        ContentListResultSerializer contentListResultSerializer = new ContentListResultSerializer();
        INSTANCE = contentListResultSerializer;
        w0 generatedDescriptor = new w0("com.welvania.iptv.api.models.oblerel.ContentList.Result", contentListResultSerializer, 14);
        // Names are registered in order, so content_id gets index 0 and is_fav gets index 13.
        // These are the indices used by the switch in d, by the writes in e and by the array from
        // b.
        generatedDescriptor.h("content_id", true);
        generatedDescriptor.h("original_title", true);
        generatedDescriptor.h("description", true);
        generatedDescriptor.h("year", true);
        generatedDescriptor.h("country_id", true);
        generatedDescriptor.h("language_id", true);
        generatedDescriptor.h("genre_id", true);
        generatedDescriptor.h("poster", true);
        generatedDescriptor.h("backdrop", true);
        generatedDescriptor.h("imdb_id", true);
        generatedDescriptor.h("tmdb_id", true);
        generatedDescriptor.h("imdb_score", true);
        generatedDescriptor.h("sort", true);
        generatedDescriptor.h("is_fav", true);
        descriptor = generatedDescriptor;
    }

    /**
     * Reads one Result. The slots start as null, and isFav starts as false. So any element the
     * input never supplies reaches the constructor as null or false, with its bit clear in mask.
     */
    @Override
    public Object d(l1.b.j.c decoder) {
        boolean isFav;
        int mask;
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        // Integer elements (indices 0, 3, 4, 5 and 12) use this serializer, and string elements
        // (1, 2 and 6 to 11) use the one below. is_fav is read with f instead.
        l1.b.k.c0 intSerializer = l1.b.k.c0.b;
        i1_2 stringSerializer = i1_2.b;
        Object contentId = null;
        Object originalTitle = null;
        Object description = null;
        Object year = null;
        Object countryId = null;
        Object languageId = null;
        Object genreId = null;
        Object poster = null;
        Object backdrop = null;
        Object imdbId = null;
        Object tmdbId = null;
        Object imdbScore = null;
        Object sort = null;
        // When o() returns true, the elements are read in index order and no earlier value is
        // passed. The mask is then 16383, which is 2^14 - 1, with bits 0 to 13 set.
        if (input.o()) {
            contentId = input.j(desc, 0, intSerializer, null);
            originalTitle = input.j(desc, 1, stringSerializer, null);
            description = input.j(desc, 2, stringSerializer, null);
            year = input.j(desc, 3, intSerializer, null);
            countryId = input.j(desc, 4, intSerializer, null);
            languageId = input.j(desc, 5, intSerializer, null);
            genreId = input.j(desc, 6, stringSerializer, null);
            poster = input.j(desc, 7, stringSerializer, null);
            backdrop = input.j(desc, 8, stringSerializer, null);
            imdbId = input.j(desc, 9, stringSerializer, null);
            tmdbId = input.j(desc, 10, stringSerializer, null);
            imdbScore = input.j(desc, 11, stringSerializer, null);
            sort = input.j(desc, 12, intSerializer, null);
            isFav = input.f(desc, 13);
            // all 14 elements present
            mask = 16383;
        } else {
            boolean reading = true;
            isFav = false;
            // one bit per element that was read
            mask = 0;
            // Otherwise n supplies indices one at a time until it yields -1. If an element occurs
            // twice, its earlier value is passed as the last argument to j. For example, input
            // carrying only content_id and year gives a mask of 1 | 8 = 9, leaves the other eleven
            // object slots null and leaves isFav false.
            while (reading) {
                int index = input.n(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        contentId = input.j(desc, 0, intSerializer, contentId);
                        mask |= 1;
                        break;
                    case 1:
                        originalTitle = input.j(desc, 1, stringSerializer, originalTitle);
                        mask |= 2;
                        break;
                    case 2:
                        description = input.j(desc, 2, stringSerializer, description);
                        mask |= 4;
                        break;
                    case 3:
                        year = input.j(desc, 3, intSerializer, year);
                        mask |= 8;
                        break;
                    case 4:
                        countryId = input.j(desc, 4, intSerializer, countryId);
                        mask |= 16;
                        break;
                    case 5:
                        languageId = input.j(desc, 5, intSerializer, languageId);
                        mask |= 32;
                        break;
                    case 6:
                        genreId = input.j(desc, 6, stringSerializer, genreId);
                        mask |= 64;
                        break;
                    case 7:
                        poster = input.j(desc, 7, stringSerializer, poster);
                        mask |= 128;
                        break;
                    case 8:
                        backdrop = input.j(desc, 8, stringSerializer, backdrop);
                        mask |= 256;
                        break;
                    case 9:
                        imdbId = input.j(desc, 9, stringSerializer, imdbId);
                        mask |= 512;
                        break;
                    case 10:
                        tmdbId = input.j(desc, 10, stringSerializer, tmdbId);
                        mask |= 1024;
                        break;
                    case 11:
                        imdbScore = input.j(desc, 11, stringSerializer, imdbScore);
                        mask |= 2048;
                        break;
                    case 12:
                        sort = input.j(desc, 12, intSerializer, sort);
                        mask |= 4096;
                        break;
                    case 13:
                        isFav = input.f(desc, 13);
                        mask |= 8192;
                        break;
                    // Any index outside 0 to 13 stops decoding with an UnknownFieldException that
                    // carries that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // q is called once reading ends and before the object is built.
        input.q(desc);
        // Casting null is allowed, so unread elements pass through as null. The mask goes first,
        // so the constructor receives the record of which elements were read alongside the values.
        return new ContentList.Result(mask, (Integer) contentId, (String) originalTitle, (String) description, (Integer) year, (Integer) countryId, (Integer) languageId, (String) genreId, (String) poster, (String) backdrop, (String) imdbId, (String) tmdbId, (String) imdbScore, (Integer) sort, isFav);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    /**
     * Writes a Result as a composite. The encoder must be an l1.b.l.q.n, or the cast throws a
     * ClassCastException. Elements are written in index order, each only if t returns true for its
     * index or the field is non-null. A null field whose t check is false is left out.
     */
    @Override
    public void e(l1.b.j.d encoder, Object obj) {
        ContentList.Result result = (ContentList.Result) obj;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(result, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(result, "self");
        k1.j.b.h.e(composite, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        l1.b.k.c0 intSerializer = l1.b.k.c0.b;
        if (output.t(desc, 0) || result.contentId != null) {
            output.m(desc, 0, intSerializer, result.contentId);
        }
        i1_2 stringSerializer = i1_2.b;
        if (output.t(desc, 1) || result.originalTitle != null) {
            output.m(desc, 1, stringSerializer, result.originalTitle);
        }
        if (output.t(desc, 2) || result.description != null) {
            output.m(desc, 2, stringSerializer, result.description);
        }
        if (output.t(desc, 3) || result.year != null) {
            output.m(desc, 3, intSerializer, result.year);
        }
        if (output.t(desc, 4) || result.countryId != null) {
            output.m(desc, 4, intSerializer, result.countryId);
        }
        if (output.t(desc, 5) || result.languageId != null) {
            output.m(desc, 5, intSerializer, result.languageId);
        }
        if (output.t(desc, 6) || result.genreId != null) {
            output.m(desc, 6, stringSerializer, result.genreId);
        }
        if (output.t(desc, 7) || result.poster != null) {
            output.m(desc, 7, stringSerializer, result.poster);
        }
        if (output.t(desc, 8) || result.backdrop != null) {
            output.m(desc, 8, stringSerializer, result.backdrop);
        }
        if (output.t(desc, 9) || result.imdbId != null) {
            output.m(desc, 9, stringSerializer, result.imdbId);
        }
        if (output.t(desc, 10) || result.tmdbId != null) {
            output.m(desc, 10, stringSerializer, result.tmdbId);
        }
        if (output.t(desc, 11) || result.imdbScore != null) {
            output.m(desc, 11, stringSerializer, result.imdbScore);
        }
        if (output.t(desc, 12) || result.sort != null) {
            output.m(desc, 12, intSerializer, result.sort);
        }
        // is_fav is a primitive boolean, so its absent state is false. A false value is skipped
        // unless t returns true, and a true value is written with d.
        if (output.t(desc, 13) || result.isFav) {
            output.d(desc, 13, result.isFav);
        }
        // s follows the write of the last element of this composite.
        output.s(desc);
    }

    /**
     * Lists the element serializers by descriptor index. The int or string choice at each position
     * matches what d reads. The final entry, l1.b.k.h.b, is not wrapped by A0 and serves the
     * boolean is_fav.
     */
    @Override
    public l1.b.b<?>[] b() {
        l1.b.k.c0 intSerializer = l1.b.k.c0.b;
        i1_2 stringSerializer = i1_2.b;
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), l1.b.k.h.b};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
