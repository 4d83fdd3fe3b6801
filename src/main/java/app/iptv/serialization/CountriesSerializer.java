/*
 * Converts IndexLocal.Index.Countries to and from the l1.b structured format through a
 * four-element descriptor: id, title, name and code at indices 0 to 3. d reads those elements into
 * locals, records which ones arrived in a bit mask and passes both to the Countries constructor. e
 * writes each field back at the same index with the same per-index serializer object.
 * IndexSerializer uses INSTANCE for each item of its countries list.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

/**
 * Serializer for {@link IndexLocal.Index.Countries}.
 */
public final class CountriesSerializer implements l1.b.k.v {
    public static final CountriesSerializer INSTANCE = new CountriesSerializer();
    /**
     * Assigned in the static block, which runs after INSTANCE is set, so the w0 built there
     * receives a non-null INSTANCE.
     */
    public static final l1.b.i.p descriptor;

    static {
        // Element names are added in index order, so the first h call is index 0; the switch in d
        // and the if chain in e both rely on that order.
        w0 elements = new w0("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Countries", INSTANCE, 4);
        elements.h("id", true);
        elements.h("title", true);
        elements.h("name", true);
        elements.h("code", true);

        descriptor = elements;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object name = null;
        Object title = null;
        Object code = null;
        Object id = null;
        // Bit i is set when index i is read; for input carrying only title and code, the mask ends
        // as 2 | 8 = 10.
        int mask = 0;
        // When o returns true, all four elements are read in order without calling n, and the mask
        // is set to 15, all four bits.
        if (input.o()) {
            id = input.j(desc, 0, l1.b.k.c0.b, null);
            title = input.j(desc, 1, i1_2.b, null);
            name = input.j(desc, 2, i1_2.b, null);
            code = input.j(desc, 3, i1_2.b, null);
            mask = 15;
        } else {
            boolean reading = true;

            while (reading) {
                int index;
                switch (index = input.n(desc)) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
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
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.q(desc);
        return new IndexLocal.Index.Countries(mask, (Integer) id, (String) title, (String) name, (String) code);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        IndexLocal.Index.Countries self = (IndexLocal.Index.Countries) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(self, "value");
        l1.b.i.p serialDesc = descriptor;
        // Both the encoder and the object its b returns are cast to l1.b.l.q.n, so any other
        // encoder type fails with ClassCastException.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(serialDesc);
        k1.j.b.h.e(self, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(serialDesc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;

        // A null field is skipped unless t returns true for its index; with id 5 and the rest
        // null, only index 0 is written when t is false.
        if (jsonOutput.t(serialDesc, 0) || self.id != null) {
            jsonOutput.m(serialDesc, 0, l1.b.k.c0.b, self.id);
        }

        if (jsonOutput.t(serialDesc, 1) || self.title != null) {
            jsonOutput.m(serialDesc, 1, i1_2.b, self.title);
        }

        if (jsonOutput.t(serialDesc, 2) || self.name != null) {
            jsonOutput.m(serialDesc, 2, i1_2.b, self.name);
        }

        if (jsonOutput.t(serialDesc, 3) || self.code != null) {
            jsonOutput.m(serialDesc, 3, i1_2.b, self.code);
        }

        jsonOutput.s(serialDesc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        // Holds one entry per element in descriptor order, built on the same c0.b and i1_2.b
        // objects that d and e pass for indices 0 to 3.
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(l1.b.k.c0.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b),
                k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
