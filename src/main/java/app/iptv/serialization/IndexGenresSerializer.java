/*
 * Converts IndexLocal.Index.Genres values to and from a three-slot serial form: an Integer id and
 * String title and sort. It uses one shared instance and a descriptor built in the static block,
 * whose slot order (0 id, 1 title, 2 sort) fixes the indexes used by b(), d() and e(). d() hands
 * the constructor a mask of the slots read along with their values. e() skips a null slot unless t
 * returns true for it.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.c0;
import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

public final class IndexGenresSerializer implements l1.b.k.v {
    public static final IndexGenresSerializer INSTANCE;
    public static final l1.b.i.p descriptor;

    static {
        IndexGenresSerializer indexGenresSerializer = new IndexGenresSerializer();
        INSTANCE = indexGenresSerializer;
        // Three slots, matching the three h calls, the three entries in b(), and indexes 0 to 2
        // below.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Genres", indexGenresSerializer, 3);
        serialDescriptor.h("id", true);
        serialDescriptor.h("title", true);
        serialDescriptor.h("sort", true);
        descriptor = serialDescriptor;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }

    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(c0.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b)};
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object sort = null;
        Object title = null;

        Object id = null;
        int mask = 0;
        if (input.o()) {
            // all fields come in order, so read them directly
            id = input.j(desc, 0, c0.b, null);
            title = input.j(desc, 1, i1_2.b, null);
            sort = input.j(desc, 2, i1_2.b, null);
            // 7 is 1 + 2 + 4, one bit for each of the three slots read in this branch.
            mask = 7;
        } else {
            boolean done = false;
            do {
                // The loop ends at -1. If only id (0) and sort (2) arrive, mask ends as 1 | 4 = 5,
                // and title stays null.
                int index = input.n(desc);
                if (index != -1) {
                    if (index == 0) {
                        id = input.j(desc, 0, c0.b, id);
                        mask |= 1;
                    } else if (index == 1) {
                        title = input.j(desc, 1, i1_2.b, title);
                        mask |= 2;
                    } else if (index == 2) {
                        sort = input.j(desc, 2, i1_2.b, sort);
                        mask |= 4;
                    } else {
                        // An index above 2 aborts decoding with UnknownFieldException, before any
                        // Genres is built.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    done = true;
                }
            } while (!done);
        }
        input.q(desc);
        // Slots that never arrived are passed as null, and their bits in mask stay clear.
        return new IndexLocal.Index.Genres(mask, (Integer) id, (String) title, (String) sort);
    }

    @Override
    public void e(l1.b.j.d encoder, Object item) {
        IndexLocal.Index.Genres value = (IndexLocal.Index.Genres) item;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(value, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(value, "self");
        k1.j.b.h.e(composite, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        boolean writing = output.t(desc, 0);
        Integer id = value.id;
        // A slot is written when t returns true for it or its value is non-null. The same rule
        // applies to title and sort.
        if (writing || id != null) {
            output.m(desc, 0, c0.b, value.id);
        }

        boolean writing2 = output.t(desc, 1);
        String title = value.title;
        if (writing2 || title != null) {
            output.m(desc, 1, i1_2.b, value.title);
        }

        boolean writing3 = output.t(desc, 2);
        String sort = value.sort;
        if (writing3 || sort != null) {
            output.m(desc, 2, i1_2.b, value.sort);
        }
        output.s(desc);

    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }
}
