/*
 * Converts ContentIndex.Index to and from a structured form through eight elements: six lists
 * (content types, countries, genres, groups, languages, departments), a vod object and a home
 * object. The static descriptor fixes the element numbers 0 to 7 in that order, and b, d and e all
 * index by that numbering. Decoding reads the elements either in one direct pass or through a loop
 * over element numbers, sets one bit of a mask per element read, and hands the mask and the eight
 * values to the Index constructor. Encoding writes an element only when t asks for it or when the
 * value differs from a default built inside e.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

import java.util.List;

import k1.j.b.h;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.v;
import l1.b.k.w0;
import l1.b.k.x0;

public final class IndexSerializer implements v {
    public static final IndexSerializer INSTANCE = new IndexSerializer();
    public static final l1.b.i.p descriptor;

    static {
        // The count 8 matches the eight h calls below, whose order gives element numbers 0 through
        // 7.
        w0 generated = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex.Index", INSTANCE, 8);
        generated.h("content_types", true);
        generated.h("countries", true);
        generated.h("genres", true);
        generated.h("groups", true);
        generated.h("languages", true);
        generated.h("departments", true);
        generated.h("vod", true);
        generated.h("home", true);
        descriptor = generated;
    }

    @Override
    public l1.b.b<?>[] b() {
        // Each of the six list entries wraps its element serializer in A0 and then in e, and the
        // result again in A0; vod is wrapped only once, and home is not wrapped at all.
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(ContentTypeSerializer.INSTANCE))),
                k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(CountrySerializer.INSTANCE))),
                k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(GenreSerializer.INSTANCE))),
                k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(GroupSerializer.INSTANCE))),
                k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(LanguageSerializer.INSTANCE))),
                k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(DepartmentSerializer.INSTANCE))),
                k1.n.r.a.e1.m.s1.a.A0(VodSerializer.INSTANCE),
                HomevideoSerializer.INSTANCE};
    }

    @Override
    public final Object d(l1.b.j.c decoder) {
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object contentTypes = null;
        Object countries = null;
        Object genres = null;
        Object groups = null;
        Object languages = null;
        Object departments = null;
        Object vod = null;
        Object home = null;
        int seen = 0;
        if(input.o()) {
            // A new list serializer is built for each read, so no serializer object carries over
            // between calls.
            contentTypes = input.j(desc, 0, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(ContentTypeSerializer.INSTANCE)), null);
            countries = input.j(desc, 1, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(CountrySerializer.INSTANCE)), null);
            genres = input.j(desc, 2, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(GenreSerializer.INSTANCE)), null);
            groups = input.j(desc, 3, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(GroupSerializer.INSTANCE)), null);
            languages = input.j(desc, 4, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(LanguageSerializer.INSTANCE)), null);
            departments = input.j(desc, 5, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(DepartmentSerializer.INSTANCE)), null);
            vod = input.j(desc, 6, VodSerializer.INSTANCE, null);
            // home is read with B rather than j, in step with its unwrapped entry in b.
            home = input.B(desc, 7, HomevideoSerializer.INSTANCE, null);
            // 0xFF is eight set bits, one for each element read in this branch.
            seen = 0xFF;
        }
        else {
            // Bit n of seen marks element n as decoded
            boolean reading = true;
            while(reading) {
                // Element numbers can come in any order; -1 ends the loop, and any element never
                // seen keeps its null value.
                int index = input.n(desc);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        contentTypes = input.j(desc, 0, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(ContentTypeSerializer.INSTANCE)), contentTypes);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        countries = input.j(desc, 1, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(CountrySerializer.INSTANCE)), countries);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        genres = input.j(desc, 2, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(GenreSerializer.INSTANCE)), genres);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        groups = input.j(desc, 3, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(GroupSerializer.INSTANCE)), groups);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        languages = input.j(desc, 4, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(LanguageSerializer.INSTANCE)), languages);
                        // The bits go up by powers of two: 16 for element 4, then 0x20, 0x40 and
                        // 0x80 for elements 5 to 7.
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        departments = input.j(desc, 5, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(DepartmentSerializer.INSTANCE)), departments);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        vod = input.j(desc, 6, VodSerializer.INSTANCE, vod);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        home = input.B(desc, 7, HomevideoSerializer.INSTANCE, home);
                        seen |= 0x80;
                        break;
                    }
                    default: {
                        // An element number outside 0 to 7 fails the decode.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        input.q(desc);
        // The casts follow element order; example: an input holding only vod and home gives seen =
        // 0x40 | 0x80 = 0xC0, and all six lists are null.
        return new ContentIndex.Index(seen, ((List)contentTypes), ((List)countries), ((List)genres), ((List)groups),
                ((List)languages), ((List)departments), ((ContentIndex.Index.Vod)vod), ((ContentIndex.Index.homevideo)home));
    }

    @Override
    public void e(l1.b.j.d encoder, Object obj) {
        ContentIndex.Index index = (ContentIndex.Index) obj;
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        // Elements are written only when the format asks for it or they differ from their defaults
        if (output.t(desc, 0) || !h.a(index.contentTypes, EmptyList.p)) {
            output.m(desc, 0, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(ContentTypeSerializer.INSTANCE)), index.contentTypes);
        }
        if (output.t(desc, 1) || !h.a(index.countries, EmptyList.p)) {
            output.m(desc, 1, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(CountrySerializer.INSTANCE)), index.countries);
        }
        if (output.t(desc, 2) || !h.a(index.genres, EmptyList.p)) {
            output.m(desc, 2, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(GenreSerializer.INSTANCE)), index.genres);
        }
        if (output.t(desc, 3) || !h.a(index.groups, EmptyList.p)) {
            output.m(desc, 3, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(GroupSerializer.INSTANCE)), index.groups);
        }
        if (output.t(desc, 4) || !h.a(index.languages, EmptyList.p)) {
            output.m(desc, 4, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(LanguageSerializer.INSTANCE)), index.languages);
        }
        if (output.t(desc, 5) || !h.a(index.departments, EmptyList.p)) {
            output.m(desc, 5, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(DepartmentSerializer.INSTANCE)), index.departments);
        }
        // The vod default is built fresh with the arguments null, null and 3, and any vod that
        // differs from it is written.
        if (output.t(desc, 6) || !h.a(index.vod, new ContentIndex.Index.Vod(null, null, 3))) {
            output.m(desc, 6, VodSerializer.INSTANCE, index.vod);
        }
        if (output.t(desc, 7) || !h.a(index.home, new ContentIndex.Index.homevideo(null, 1))) {
            // home is compared with a default built with null and 1, and it is written through n
            // rather than m, matching the B read in d.
            output.n(desc, 7, HomevideoSerializer.INSTANCE, index.home);
        }
        output.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return IndexSerializer.descriptor;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
