/*
 * Converts SeriesListLocal.Tvseries to and from a fifteen-slot serial form. content_type through
 * sort are nullable Integers or Strings, and is_fav is a primitive boolean. The static block
 * creates the one shared instance and its descriptor; the order of slot names there is the index
 * order that b(), d() and e() all assume. d() gathers each slot into a local, records one bit per
 * slot in an int mask, and passes mask and values to the Tvseries constructor. e() writes a slot
 * when t returns true for it or its value differs from the skip case: null for most slots, 3 for
 * content_type and false for is_fav.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.SeriesListLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.c0;
import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

public final class TvseriesSerializer implements l1.b.k.v {
    public static final TvseriesSerializer INSTANCE;
    public static final l1.b.i.p descriptor;

    static {
        TvseriesSerializer tvseriesSerializer = new TvseriesSerializer();
        INSTANCE = tvseriesSerializer;
        // Fifteen slots. The order of the h calls below gives each name its index, from 0 for
        // content_type to 14 for is_fav.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.xcloudtv.SeriesListLocal.Tvseries", tvseriesSerializer, 15);
        serialDescriptor.h("content_type", true);
        serialDescriptor.h("content_id", true);
        serialDescriptor.h("title", true);
        serialDescriptor.h("imdb_score", true);
        serialDescriptor.h("year", true);
        serialDescriptor.h("country_id", true);
        serialDescriptor.h("language_id", true);
        serialDescriptor.h("department_id", true);
        serialDescriptor.h("genre_id", true);
        serialDescriptor.h("image_url", true);
        serialDescriptor.h("backdrop", true);
        serialDescriptor.h("trailer", true);
        serialDescriptor.h("description", true);
        serialDescriptor.h("sort", true);
        serialDescriptor.h("is_fav", true);
        descriptor = serialDescriptor;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }

    @Override
    public l1.b.b<?>[] b() {
        // Pairing by index: c0.b (Integer) at 0, 1, 4, 5, 6, 7 and 13, and i1_2.b (String) at 2, 3
        // and 8 to 12, each through A0. l1.b.k.h.b is at 14 for is_fav, the only entry not passed
        // through A0.
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(c0.b), k1.n.r.a.e1.m.s1.a.A0(c0.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(c0.b), k1.n.r.a.e1.m.s1.a.A0(c0.b), k1.n.r.a.e1.m.s1.a.A0(c0.b), k1.n.r.a.e1.m.s1.a.A0(c0.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(c0.b), l1.b.k.h.b};
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object contentType = null;
        int mask = 0;
        Object contentId = null;
        Object title = null;
        Object imdbScore = null;
        // isFav is a primitive boolean that starts false. An is_fav slot that never arrives
        // therefore gives false rather than null, unlike the fourteen Object locals.
        boolean isFav = false;
        Object year = null;
        Object countryId = null;
        Object languageId = null;
        Object departmentId = null;
        Object genreId = null;
        Object imageUrl = null;
        Object backdrop = null;
        Object trailer = null;
        Object description = null;
        Object sort = null;
        if (input.o()) {
            // all fields come in order, so read them directly
            contentType = input.j(desc, 0, c0.b, null);
            contentId = input.j(desc, 1, c0.b, null);
            title = input.j(desc, 2, i1_2.b, null);
            imdbScore = input.j(desc, 3, i1_2.b, null);
            year = input.j(desc, 4, c0.b, null);
            countryId = input.j(desc, 5, c0.b, null);
            languageId = input.j(desc, 6, c0.b, null);
            departmentId = input.j(desc, 7, c0.b, null);
            genreId = input.j(desc, 8, i1_2.b, null);
            imageUrl = input.j(desc, 9, i1_2.b, null);
            backdrop = input.j(desc, 10, i1_2.b, null);
            trailer = input.j(desc, 11, i1_2.b, null);
            description = input.j(desc, 12, i1_2.b, null);
            sort = input.j(desc, 13, c0.b, null);
            isFav = input.f(desc, 14);
            // 32767 is 2^15 - 1, meaning bits 0 to 14 are all set, one for each slot read in this
            // branch.
            mask = 32767;
        } else {
            boolean done = false;
            do {
                // Case i sets bit 1 << i. For example, a record carrying only content_id (1),
                // title (2) and is_fav (14) ends with mask 2 + 4 + 16384 = 16390.
                int index = input.n(desc);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        contentType = input.j(desc, 0, c0.b, contentType);
                        mask |= 1;
                        break;
                    case 1:
                        contentId = input.j(desc, 1, c0.b, contentId);
                        mask |= 2;
                        break;
                    case 2:
                        title = input.j(desc, 2, i1_2.b, title);
                        mask |= 4;
                        break;
                    case 3:
                        imdbScore = input.j(desc, 3, i1_2.b, imdbScore);
                        mask |= 8;
                        break;
                    case 4:
                        year = input.j(desc, 4, c0.b, year);
                        mask |= 16;
                        break;
                    case 5:
                        countryId = input.j(desc, 5, c0.b, countryId);
                        mask |= 32;
                        break;
                    case 6:
                        languageId = input.j(desc, 6, c0.b, languageId);
                        mask |= 64;
                        break;
                    case 7:
                        departmentId = input.j(desc, 7, c0.b, departmentId);
                        mask |= 128;
                        break;
                    case 8:
                        genreId = input.j(desc, 8, i1_2.b, genreId);
                        mask |= 256;
                        break;
                    case 9:
                        imageUrl = input.j(desc, 9, i1_2.b, imageUrl);
                        mask |= 512;
                        break;
                    case 10:
                        backdrop = input.j(desc, 10, i1_2.b, backdrop);
                        mask |= 1024;
                        break;
                    case 11:
                        trailer = input.j(desc, 11, i1_2.b, trailer);
                        mask |= 2048;
                        break;
                    case 12:
                        description = input.j(desc, 12, i1_2.b, description);
                        mask |= 4096;
                        break;
                    case 13:
                        sort = input.j(desc, 13, c0.b, sort);
                        mask |= 8192;
                        break;
                    case 14:
                        // Unlike the other cases, is_fav is read with f, and no earlier value is
                        // passed in.
                        isFav = input.f(desc, 14);
                        mask |= 16384;
                        break;
                    default:
                        // Any index outside -1 to 14 aborts decoding with UnknownFieldException,
                        // so no Tvseries is built.
                        throw new UnknownFieldException(index);
                }
            } while (!done);
        }
        input.q(desc);
        // Arguments follow slot order after the mask. Each cast has to match the serializer that
        // b() pairs with the slot, so changing a slot's type means changing both places.
        return new SeriesListLocal.Tvseries(mask, (Integer) contentType, (Integer) contentId, (String) title, (String) imdbScore, (Integer) year, (Integer) countryId, (Integer) languageId, (Integer) departmentId, (String) genreId, (String) imageUrl, (String) backdrop, (String) trailer, (String) description, (Integer) sort, isFav);
    }

    @Override
    public void e(l1.b.j.d encoder, Object item) {
        SeriesListLocal.Tvseries tvseries = (SeriesListLocal.Tvseries) item;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(tvseries, "value");
        l1.b.i.p desc = descriptor;
        // Both the encoder and the composite it returns are cast to l1.b.l.q.n, so an encoder of
        // any other type ends in ClassCastException.
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(tvseries, "self");
        k1.j.b.h.e(composite, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        // a content type of 3 is the default and is left out
        boolean writing = output.t(desc, 0);
        Integer contentType = tvseries.contentType;
        // A null contentType is still written when t is false, because null does not equal 3. This
        // differs from the other Integer slots, where null is skipped.
        if (writing || !(contentType != null && contentType.intValue() == 3)) {
            output.m(desc, 0, c0.b, tvseries.contentType);
        }

        boolean writing2 = output.t(desc, 1);
        Integer contentId = tvseries.contentId;
        // Slots 1 to 13 share one rule: a slot is skipped only when t returns false and the value
        // is null.
        if (writing2 || contentId != null) {
            output.m(desc, 1, c0.b, tvseries.contentId);
        }

        boolean writing3 = output.t(desc, 2);
        String title = tvseries.title;
        if (writing3 || title != null) {
            output.m(desc, 2, i1_2.b, tvseries.title);
        }

        boolean writing4 = output.t(desc, 3);
        String imdbScore = tvseries.imdbScore;
        if (writing4 || imdbScore != null) {
            output.m(desc, 3, i1_2.b, tvseries.imdbScore);
        }

        boolean writing5 = output.t(desc, 4);
        Integer year = tvseries.year;
        if (writing5 || year != null) {
            output.m(desc, 4, c0.b, tvseries.year);
        }

        boolean writing6 = output.t(desc, 5);
        Integer countryId = tvseries.countryId;
        if (writing6 || countryId != null) {
            output.m(desc, 5, c0.b, tvseries.countryId);
        }

        boolean writing7 = output.t(desc, 6);
        Integer languageId = tvseries.languageId;
        if (writing7 || languageId != null) {
            output.m(desc, 6, c0.b, tvseries.languageId);
        }

        boolean writing8 = output.t(desc, 7);
        Integer departmentId = tvseries.departmentId;
        if (writing8 || departmentId != null) {
            output.m(desc, 7, c0.b, tvseries.departmentId);
        }

        boolean writing9 = output.t(desc, 8);
        String genreId = tvseries.genreId;
        if (writing9 || genreId != null) {
            output.m(desc, 8, i1_2.b, tvseries.genreId);
        }

        boolean writing10 = output.t(desc, 9);
        String imageUrl = tvseries.imageUrl;
        if (writing10 || imageUrl != null) {
            output.m(desc, 9, i1_2.b, tvseries.imageUrl);
        }

        boolean writing11 = output.t(desc, 10);
        String backdrop = tvseries.backdrop;
        if (writing11 || backdrop != null) {
            output.m(desc, 10, i1_2.b, tvseries.backdrop);
        }

        boolean writing12 = output.t(desc, 11);
        String trailer = tvseries.trailer;
        if (writing12 || trailer != null) {
            output.m(desc, 11, i1_2.b, tvseries.trailer);
        }

        boolean writing13 = output.t(desc, 12);
        String description = tvseries.description;
        if (writing13 || description != null) {
            output.m(desc, 12, i1_2.b, tvseries.description);
        }

        boolean writing14 = output.t(desc, 13);
        Integer sort = tvseries.sort;
        if (writing14 || sort != null) {
            output.m(desc, 13, c0.b, tvseries.sort);
        }

        boolean writing15 = output.t(desc, 14);
        boolean isFav = tvseries.isFav;
        // is_fav is written through d with the primitive value. A false value is left out unless t
        // returns true for slot 14.
        if (writing15 || isFav) {
            output.d(desc, 14, isFav);
        }
        output.s(desc);

    }

    @Override
    public l1.b.i.p a() {
        // Returns the descriptor built in the static block, the same object on every call.
        return descriptor;
    }
}
