/*
 * Converts ContentIndex.CountryAndLanguage to and from a structured form through four string
 * elements, in this order: name, id, itemType and sort. Element numbers 0 to 3 follow the order of
 * the names in the static descriptor, and b, d and e all use that same numbering. Decoding reads
 * the strings either in one fixed pass or through a loop driven by element numbers, and records
 * each element it reads as one bit of a mask given to the constructor. Encoding checks each
 * element in number order and leaves out those that are empty strings, unless t returns true for
 * that element.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

import k1.j.b.h;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.v;
import l1.b.k.w0;
import l1.b.k.x0;

public final class CountryAndLanguageSerializer implements v {
    public static final CountryAndLanguageSerializer INSTANCE = new CountryAndLanguageSerializer();
    public static final l1.b.i.p descriptor;

    static {
        // The count 4 matches the four h calls below, which fix the element numbers 0 name, 1 id,
        // 2 itemType and 3 sort.
        w0 generated = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex.CountryAndLanguage", INSTANCE, 4);
        generated.h("name", true);
        generated.h("id", true);
        generated.h("itemType", true);
        generated.h("sort", true);
        descriptor = generated;
    }

    @Override
    public l1.b.b<?>[] b() {
        // A single string serializer instance is shared by all four entries, since every element
        // is a string.
        i1_2 string = i1_2.b;
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(string), k1.n.r.a.e1.m.s1.a.A0(string),
                k1.n.r.a.e1.m.s1.a.A0(string), k1.n.r.a.e1.m.s1.a.A0(string)};
    }

    @Override
    public final Object d(l1.b.j.c decoder) {
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object name = null;
        Object id = null;
        Object itemType = null;
        Object sort = null;
        boolean reading = true;
        int seen = 0;
        if(input.o()) {
            // This branch reads the elements strictly in number order, with null as the previous
            // value.
            name = input.j(desc, 0, i1_2.b, null);
            id = input.j(desc, 1, i1_2.b, null);
            itemType = input.j(desc, 2, i1_2.b, null);
            sort = input.j(desc, 3, i1_2.b, null);
            // 15 is binary 1111, one bit for each of the four elements read above.
            seen = 15;
        }
        else {
            // Bit n of seen marks element n as decoded
            while(reading) {
                // Each pass handles one element number; -1 ends the loop, so elements can arrive
                // in any order or not at all.
                int index = input.n(desc);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        name = input.j(desc, 0, i1_2.b, name);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        id = input.j(desc, 1, i1_2.b, id);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        itemType = input.j(desc, 2, i1_2.b, itemType);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        sort = input.j(desc, 3, i1_2.b, sort);
                        seen |= 8;
                        break;
                    }
                    default: {
                        // An unknown element number fails the decode instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        input.q(desc);
        // Example: an input with only name and sort gives seen = 1 | 8 = 9, and id and itemType
        // stay null.
        return new ContentIndex.CountryAndLanguage(seen, ((String)name), ((String)id), ((String)itemType), ((String)sort));
    }

    @Override
    public void e(l1.b.j.d encoder, Object obj) {
        ContentIndex.CountryAndLanguage language = (ContentIndex.CountryAndLanguage) obj;
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        // Elements are written only when the format asks for it or they are not empty
        if (output.t(desc, 0) || !h.a(language.name, "")) {
            // The name may be null here, since d can build the object with a null name; a null
            // value differs from "" and is passed to m.
            output.m(desc, 0, i1_2.b, language.name);
        }
        if (output.t(desc, 1) || !h.a(language.id, "")) {
            output.m(desc, 1, i1_2.b, language.id);
        }
        if (output.t(desc, 2) || !h.a(language.itemType, "")) {
            output.m(desc, 2, i1_2.b, language.itemType);
        }
        if (output.t(desc, 3) || !h.a(language.sort, "")) {
            output.m(desc, 3, i1_2.b, language.sort);
        }
        // The elements are written in number order 0 to 3 before s is called on the output.
        output.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return CountryAndLanguageSerializer.descriptor;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
