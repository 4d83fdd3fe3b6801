/*
 * Converts IndexLocal.Index to and from the l1.b structured format through a nine-element
 * descriptor that delegates each element to another serializer. Five of them, genres, languages,
 * countries, departments and players, are lists built with l1.b.k.e over the item serializers in
 * this package, including CountriesSerializer. d gathers the elements and a presence mask before
 * building the Index. e skips elements that match the reference values it compares against.
 * Indices 0, 1 and 7 are handled one way throughout (j in d, m in e, wrapped in A0 in b), and
 * indices 2 to 6 and 8 the other way (B, n, unwrapped).
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import app.common.outline.helpers.Outlines;
import app.contentindex.serializers.ContentIndexVodSerializer;
import app.contentindex.serializers.ContentTypeSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

/**
 * Serializer for {@link IndexLocal.Index}.
 */
public final class IndexSerializer implements l1.b.k.v {
    /**
     * Created before the static block runs, so the w0 built there receives this instance.
     */
    public static final IndexSerializer INSTANCE = new IndexSerializer();
    public static final l1.b.i.p descriptor;

    static {
        // The nine names fix indices 0 to 8, and every switch case and if branch below refers to
        // those numbers.
        w0 elements = new w0("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index", INSTANCE, 9);
        elements.h("content_types", true);
        elements.h("groups", true);
        elements.h("genres", true);
        elements.h("languages", true);
        elements.h("countries", true);
        elements.h("departments", true);
        elements.h("players", true);
        elements.h("vod", true);
        elements.h("home", true);

        descriptor = elements;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        // Bits run from 1 for content_types to 256 for home; input with only genres and home gives
        // 4 | 256 = 260.
        int mask = 0;
        Object home = null;
        Object contentTypes = null;
        Object genres = null;
        Object languages = null;
        Object countries = null;
        Object departments = null;
        Object players = null;
        Object vod = null;
        Object groups = null;
        // When o returns true, all nine elements are read in index order without n, and the mask
        // is set to 511, all nine bits.
        if (input.o()) {
            // Both the list and each ContentType item go through A0, the same shape IndexCreator
            // reads with one flag for the list and one flag per item.
            contentTypes = input.j(desc, 0, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(ContentTypeSerializer.INSTANCE)), null);
            groups = input.j(desc, 1, IndexGroupsSerializer.INSTANCE, null);
            genres = input.B(desc, 2, new l1.b.k.e<>(IndexGenresSerializer.INSTANCE), null);
            languages = input.B(desc, 3, new l1.b.k.e<>(IndexLanguagesSerializer.INSTANCE), null);
            countries = input.B(desc, 4, new l1.b.k.e<>(CountriesSerializer.INSTANCE), null);
            departments = input.B(desc, 5, new l1.b.k.e<>(IndexDepartmentsSerializer.INSTANCE), null);
            players = input.B(desc, 6, new l1.b.k.e<>(PlayersSerializer.INSTANCE), null);
            vod = input.j(desc, 7, ContentIndexVodSerializer.INSTANCE, null);
            home = input.B(desc, 8, IndexHomeSerializer.INSTANCE, null);
            mask = 511;
        } else {
            boolean reading = true;

            while (reading) {
                int index;
                switch (index = input.n(desc)) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A new l1.b.k.e wrapper is built on every occurrence, and the earlier
                        // contentTypes value is passed along if the key repeats.
                        contentTypes = input.j(desc, 0, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(ContentTypeSerializer.INSTANCE)), contentTypes);
                        mask |= 1;
                        break;
                    case 1:
                        groups = input.j(desc, 1, IndexGroupsSerializer.INSTANCE, groups);
                        mask |= 2;
                        break;
                    case 2:
                        genres = input.B(desc, 2, new l1.b.k.e<>(IndexGenresSerializer.INSTANCE), genres);
                        mask |= 4;
                        break;
                    case 3:
                        languages = input.B(desc, 3, new l1.b.k.e<>(IndexLanguagesSerializer.INSTANCE), languages);
                        mask |= 8;
                        break;
                    case 4:
                        countries = input.B(desc, 4, new l1.b.k.e<>(CountriesSerializer.INSTANCE), countries);
                        mask |= 16;
                        break;
                    case 5:
                        departments = input.B(desc, 5, new l1.b.k.e<>(IndexDepartmentsSerializer.INSTANCE), departments);
                        mask |= 32;
                        break;
                    case 6:
                        players = input.B(desc, 6, new l1.b.k.e<>(PlayersSerializer.INSTANCE), players);
                        mask |= 64;
                        break;
                    case 7:
                        vod = input.j(desc, 7, ContentIndexVodSerializer.INSTANCE, vod);
                        mask |= 128;
                        break;
                    case 8:
                        home = input.B(desc, 8, IndexHomeSerializer.INSTANCE, home);
                        mask |= 256;
                        break;
                    default:
                        // Any index outside -1 to 8 aborts decoding with the offending index.
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.q(desc);
        // The casts require the list elements to come back as ArrayList, except content_types,
        // which only needs to be a List; an element never read stays null.
        return new IndexLocal.Index(mask, (List) contentTypes, (IndexLocal.Index.Groups) groups,
                (ArrayList<IndexLocal.Index.Genres>) genres, (ArrayList<IndexLocal.Index.Languages>) languages,
                (ArrayList<IndexLocal.Index.Countries>) countries, (ArrayList<IndexLocal.Index.Departments>) departments,
                (ArrayList<IndexLocal.Index.Players>) players, (ContentIndex.Index.Vod) vod, (IndexLocal.Index.Home) home);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        IndexLocal.Index self = (IndexLocal.Index) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(self, "value");
        l1.b.i.p serialDesc = descriptor;
        // The encoder and its b result are both cast to l1.b.l.q.n, so another encoder type throws
        // ClassCastException.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(serialDesc);
        k1.j.b.h.e(self, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(serialDesc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;

        // Elements still holding their default value are only written when the output asks for defaults.
        if (jsonOutput.t(serialDesc, 0) || !k1.j.b.h.a(self.contentTypes, EmptyList.INSTANCE)) {
            jsonOutput.m(serialDesc, 0, new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(ContentTypeSerializer.INSTANCE)), self.contentTypes);
        }

        // A new Groups is built on every call only for this comparison with h.a.
        if (jsonOutput.t(serialDesc, 1) || !k1.j.b.h.a(self.groups, new IndexLocal.Index.Groups(null, null, null, 7))) {
            jsonOutput.m(serialDesc, 1, IndexGroupsSerializer.INSTANCE, self.groups);
        }

        // The five list elements are tested with Outlines.isEmptyList, not against a built object
        // as indices 0, 1, 7 and 8 are.
        if (jsonOutput.t(serialDesc, 2) || !Outlines.isEmptyList(self.genres)) {
            jsonOutput.n(serialDesc, 2, new l1.b.k.e<>(IndexGenresSerializer.INSTANCE), self.genres);
        }

        if (jsonOutput.t(serialDesc, 3) || !Outlines.isEmptyList(self.languages)) {
            jsonOutput.n(serialDesc, 3, new l1.b.k.e<>(IndexLanguagesSerializer.INSTANCE), self.languages);
        }

        if (jsonOutput.t(serialDesc, 4) || !Outlines.isEmptyList(self.countries)) {
            jsonOutput.n(serialDesc, 4, new l1.b.k.e<>(CountriesSerializer.INSTANCE), self.countries);
        }

        if (jsonOutput.t(serialDesc, 5) || !Outlines.isEmptyList(self.departments)) {
            jsonOutput.n(serialDesc, 5, new l1.b.k.e<>(IndexDepartmentsSerializer.INSTANCE), self.departments);
        }

        if (jsonOutput.t(serialDesc, 6) || !Outlines.isEmptyList(self.players)) {
            jsonOutput.n(serialDesc, 6, new l1.b.k.e<>(PlayersSerializer.INSTANCE), self.players);
        }

        // Vod goes through m, like indices 0 and 1, and its comparison object is also rebuilt on
        // each call.
        if (jsonOutput.t(serialDesc, 7) || !k1.j.b.h.a(self.vod, new ContentIndex.Index.Vod(null, null, 3))) {
            jsonOutput.m(serialDesc, 7, ContentIndexVodSerializer.INSTANCE, self.vod);
        }

        // Home is written with n, like the list elements, and is compared with a new Home(null,
        // 1).
        if (jsonOutput.t(serialDesc, 8) || !k1.j.b.h.a(self.home, new IndexLocal.Index.Home(null, 1))) {
            jsonOutput.n(serialDesc, 8, IndexHomeSerializer.INSTANCE, self.home);
        }

        jsonOutput.s(serialDesc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        // The entries follow descriptor order; only content_types, groups and vod are wrapped in
        // A0, and content_types is wrapped at both the list and the item level.
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(new l1.b.k.e<>(k1.n.r.a.e1.m.s1.a.A0(ContentTypeSerializer.INSTANCE))),
                k1.n.r.a.e1.m.s1.a.A0(IndexGroupsSerializer.INSTANCE),
                new l1.b.k.e<>(IndexGenresSerializer.INSTANCE), new l1.b.k.e<>(IndexLanguagesSerializer.INSTANCE),
                new l1.b.k.e<>(CountriesSerializer.INSTANCE), new l1.b.k.e<>(IndexDepartmentsSerializer.INSTANCE),
                new l1.b.k.e<>(PlayersSerializer.INSTANCE), k1.n.r.a.e1.m.s1.a.A0(ContentIndexVodSerializer.INSTANCE),
                IndexHomeSerializer.INSTANCE};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
