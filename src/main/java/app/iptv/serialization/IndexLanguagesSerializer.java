/*
 * Reads and writes an IndexLocal.Index.Languages object as eight elements at indices 0 to 7. id,
 * sort, firstBrandSort, secondBrandSort and thirdBrandSort go through the int serializer c0.b, and
 * title, name and code go through the string serializer i1_2.b. d fills eight locals and a bit
 * mask of the elements it read, then passes both to the constructor. e writes the fields back in
 * index order, and b lists the serializers in that same order. Because the index ties all of these
 * together, changing one element means changing the descriptor, both branches of d, its mask bit,
 * the constructor call, e and b.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

public final class IndexLanguagesSerializer implements l1.b.k.v {
    /**
     * INSTANCE is declared above the static block, so it is already constructed when the block
     * passes it to w0.
     */
    public static final IndexLanguagesSerializer INSTANCE = new IndexLanguagesSerializer();
    public static final l1.b.i.p descriptor;

    static {
        // The 8 matches the eight h calls below, and their order, with "id" first and
        // "redflix_sort" last, lines up with the indices 0 to 7 used in d, e and b.
        w0 generatedDescriptor = new w0("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Languages", INSTANCE, 8);
        generatedDescriptor.h("id", true);
        generatedDescriptor.h("title", true);
        generatedDescriptor.h("name", true);
        generatedDescriptor.h("code", true);
        generatedDescriptor.h("sort", true);
        generatedDescriptor.h("sumad_sort", true);
        generatedDescriptor.h("nasiye_sort", true);
        generatedDescriptor.h("redflix_sort", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object id;
        Object title;
        Object name;
        Object code;
        Object sort;
        Object firstBrandSort;
        Object secondBrandSort;
        Object thirdBrandSort;
        // bit mask of the fields that were present
        int mask;
        // When o() returns true, each of the eight elements is read once in index order with null
        // as the earlier value, and the mask is set to 255 (bits 0 to 7), so every element counts
        // as present.
        if (input.o()) {
            // the decoder delivers every element in declaration order
            l1.b.k.c0 intSerializer = l1.b.k.c0.b;
            id = input.j(desc, 0, intSerializer, null);
            i1_2 stringSerializer = i1_2.b;
            title = input.j(desc, 1, stringSerializer, null);
            name = input.j(desc, 2, stringSerializer, null);
            code = input.j(desc, 3, stringSerializer, null);
            sort = input.j(desc, 4, intSerializer, null);
            firstBrandSort = input.j(desc, 5, intSerializer, null);
            secondBrandSort = input.j(desc, 6, intSerializer, null);
            thirdBrandSort = input.j(desc, 7, intSerializer, null);
            mask = 255;
        } else {
            thirdBrandSort = null;
            firstBrandSort = null;
            id = null;
            name = null;
            code = null;
            title = null;
            secondBrandSort = null;
            mask = 0;
            sort = null;
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value goes in as j's last argument and j's result replaces
                        // it, so a repeated index overwrites the local while the mask bit, already
                        // set, stays the same.
                        id = input.j(desc, 0, l1.b.k.c0.b, id);
                        mask |= 1;
                        break;
                    case 1:
                        title = input.j(desc, 1, i1_2.b, title);
                        mask |= 2;
                        break;
                    case 2:
                        name = input.j(desc, 2, i1_2.b, name);
                        mask |= 4;
                        break;
                    case 3:
                        code = input.j(desc, 3, i1_2.b, code);
                        mask |= 8;
                        break;
                    case 4:
                        sort = input.j(desc, 4, l1.b.k.c0.b, sort);
                        mask |= 16;
                        break;
                    case 5:
                        firstBrandSort = input.j(desc, 5, l1.b.k.c0.b, firstBrandSort);
                        mask |= 32;
                        break;
                    case 6:
                        secondBrandSort = input.j(desc, 6, l1.b.k.c0.b, secondBrandSort);
                        mask |= 64;
                        break;
                    case 7:
                        thirdBrandSort = input.j(desc, 7, l1.b.k.c0.b, thirdBrandSort);
                        mask |= 128;
                        break;
                    default:
                        // Any index outside -1 to 7 throws UnknownFieldException carrying that
                        // index, before q is called and before any object is built.
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.q(desc);
        // The mask comes first, then the eight values in index order, each cast to Integer or
        // String to match the serializer it was read with.
        return new IndexLocal.Index.Languages(mask, (Integer) id, (String) title, (String) name, (String) code, (Integer) sort, (Integer) firstBrandSort, (Integer) secondBrandSort, (Integer) thirdBrandSort);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        IndexLocal.Index.Languages languages = (IndexLocal.Index.Languages) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(languages, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(languages, "self");
        k1.j.b.h.e(composite, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        // each field is written when it is set or when defaults are encoded
        if (output.t(desc, 0) || languages.id != null) {
            output.m(desc, 0, l1.b.k.c0.b, languages.id);
        }
        if (output.t(desc, 1) || languages.title != null) {
            output.m(desc, 1, i1_2.b, languages.title);
        }
        if (output.t(desc, 2) || languages.name != null) {
            output.m(desc, 2, i1_2.b, languages.name);
        }
        if (output.t(desc, 3) || languages.code != null) {
            output.m(desc, 3, i1_2.b, languages.code);
        }
        if (output.t(desc, 4) || languages.sort != null) {
            output.m(desc, 4, l1.b.k.c0.b, languages.sort);
        }
        if (output.t(desc, 5) || languages.firstBrandSort != null) {
            output.m(desc, 5, l1.b.k.c0.b, languages.firstBrandSort);
        }
        if (output.t(desc, 6) || languages.secondBrandSort != null) {
            output.m(desc, 6, l1.b.k.c0.b, languages.secondBrandSort);
        }
        if (output.t(desc, 7) || languages.thirdBrandSort != null) {
            output.m(desc, 7, l1.b.k.c0.b, languages.thirdBrandSort);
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
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
