/*
 * Converts Genres values to and from a structured format with six optional elements, id, title,
 * sort, home, list and search, each held as a nullable value. The static block builds one shared
 * INSTANCE and the descriptor that both directions consult. d reads elements into locals plus a
 * presence mask and hands them all to the Genres constructor, while e writes each element back in
 * descriptor order. b supplies one child serializer per element in that same order.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.Genres;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

public final class GenresSerializer implements l1.b.k.v {
    public static final GenresSerializer INSTANCE;

    public static final l1.b.i.p descriptor;

    static {
        GenresSerializer genresSerializer = new GenresSerializer();
        INSTANCE = genresSerializer;
        // The count 6 must equal the number of h calls below; each element's position in this list
        // is the index used by d, e and b and the bit it sets in the mask.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.oblerel.Genres", genresSerializer, 6);
        serialDescriptor.h("id", true);
        serialDescriptor.h("title", true);
        serialDescriptor.h("sort", true);
        serialDescriptor.h("home", true);
        serialDescriptor.h("list", true);
        serialDescriptor.h("search", true);
        descriptor = serialDescriptor;
    }

    @Override // l1.b.b
    public Object d(l1.b.j.c decoder) {
        String title;
        Integer list;
        Integer search;
        Integer id;
        Integer sort;
        Integer home;
        int seenMask;
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        // When o() returns false, elements are taken in whatever order n reports them, so any
        // subset may be present and keys may repeat.
        if (!input.o()) {
            Integer readId = null;
            String readTitle = null;
            Integer readSort = null;
            Integer readHome = null;
            Integer readList = null;
            search = null;
            // Bit n of the mask marks element n as present
            int readMask = 0;
            boolean reading = true;
            while (reading) {
                int elementIndex = input.n(desc);
                // -1 ends the loop; any index above 5 throws UnknownFieldException rather than
                // being skipped.
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    // Passing the value already read back into j lets a repeated element see its
                    // earlier value, and setting the mask bit again changes nothing.
                    readId = (Integer) input.j(desc, 0, l1.b.k.c0.b, readId);
                    readMask |= 1;
                } else if (elementIndex == 1) {
                    readTitle = (String) input.j(desc, 1, i1_2.b, readTitle);
                    readMask |= 2;
                } else if (elementIndex == 2) {
                    readSort = (Integer) input.j(desc, 2, l1.b.k.c0.b, readSort);
                    readMask |= 4;
                } else if (elementIndex == 3) {
                    readHome = (Integer) input.j(desc, 3, l1.b.k.c0.b, readHome);
                    readMask |= 8;
                } else if (elementIndex == 4) {
                    readList = (Integer) input.j(desc, 4, l1.b.k.c0.b, readList);
                    readMask |= 16;
                } else if (elementIndex != 5) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    search = (Integer) input.j(desc, 5, l1.b.k.c0.b, search);
                    readMask |= 32;
                }
            }
            id = readId;
            title = readTitle;
            sort = readSort;
            home = readHome;
            list = readList;
            // Example: input holding only title and home gives mask 2 | 8 = 10, and the other four
            // values stay null.
            seenMask = readMask;
        } else {
            // Sequential decoding: every element is read in order
            l1.b.k.c0 intSerializer = l1.b.k.c0.b;
            Integer readId = (Integer) input.j(desc, 0, intSerializer, null);
            title = (String) input.j(desc, 1, i1_2.b, null);
            Integer readSort = (Integer) input.j(desc, 2, intSerializer, null);
            Integer readHome = (Integer) input.j(desc, 3, intSerializer, null);
            Integer readList = (Integer) input.j(desc, 4, intSerializer, null);
            Integer readSearch = (Integer) input.j(desc, 5, intSerializer, null);
            // 63 is binary 111111, bits 0 to 5 set, marking all six elements as present.
            seenMask = 63;
            search = readSearch;
            id = readId;
            sort = readSort;
            home = readHome;
            list = readList;
        }
        // q gets the same descriptor as d and runs only after every element is read, before the
        // object is built.
        input.q(desc);
        return new Genres(seenMask, id, title, sort, home, list, search);
    }

    @Override // l1.b.b
    public void e(l1.b.j.d encoder, Object value) {
        Genres genres = (Genres) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(genres, "value");
        l1.b.i.p desc = descriptor;
        // The encoder must be an l1.b.l.q.n; any other type fails here with ClassCastException.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(genres, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;
        // Each element is written when t reports true for its index or its field is non-null, so a
        // null field is dropped whenever t returns false.
        if (jsonOutput.t(desc, 0) || genres.id != null) {
            jsonOutput.m(desc, 0, l1.b.k.c0.b, genres.id);
        }
        if (jsonOutput.t(desc, 1) || genres.title != null) {
            jsonOutput.m(desc, 1, i1_2.b, genres.title);
        }
        if (jsonOutput.t(desc, 2) || genres.sort != null) {
            jsonOutput.m(desc, 2, l1.b.k.c0.b, genres.sort);
        }
        if (jsonOutput.t(desc, 3) || genres.home != null) {
            jsonOutput.m(desc, 3, l1.b.k.c0.b, genres.home);
        }
        if (jsonOutput.t(desc, 4) || genres.list != null) {
            jsonOutput.m(desc, 4, l1.b.k.c0.b, genres.list);
        }
        if (jsonOutput.t(desc, 5) || genres.search != null) {
            jsonOutput.m(desc, 5, l1.b.k.c0.b, genres.search);
        }
        jsonOutput.s(desc);
    }

    @Override // l1.b.k.v
    public l1.b.b<?>[] c() {
        return x0.a;
    }

    @Override // l1.b.b
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override // l1.b.k.v
    public l1.b.b<?>[] b() {
        l1.b.k.c0 intSerializer = l1.b.k.c0.b;
        // One entry per element in descriptor order: index 1 uses i1_2.b, as d and e do for title,
        // and the other five use c0.b.
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer)};
    }
}
