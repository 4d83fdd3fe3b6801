/*
 * Converts IndexLocal.Index.Departments values to and from a four-slot serial form: id as an
 * Integer, and title, name and sort as Strings. The static block builds one shared instance and
 * its descriptor. The slot order set there (0 id, 1 title, 2 name, 3 sort) is the index order that
 * b(), d() and e() all rely on. d() collects the values plus a bit mask of the slots that arrived
 * and passes both to the model's constructor. e() skips a null slot unless t returns true for it.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.c0;
import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

public final class IndexDepartmentsSerializer implements l1.b.k.v {
    public static final IndexDepartmentsSerializer INSTANCE;
    public static final l1.b.i.p descriptor;

    static {
        IndexDepartmentsSerializer departmentsSerializer = new IndexDepartmentsSerializer();
        INSTANCE = departmentsSerializer;
        // The slot count of 4 has to agree with the four h calls below, the four entries in b(),
        // and the indexes 0 to 3 used in d() and e().
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Departments", departmentsSerializer, 4);
        serialDescriptor.h("id", true);
        serialDescriptor.h("title", true);
        serialDescriptor.h("name", true);
        serialDescriptor.h("sort", true);
        descriptor = serialDescriptor;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }

    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{ k1.n.r.a.e1.m.s1.a.A0(c0.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b) };
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object sort = null;
        Object title = null;
        Object name = null;

        Object id = null;
        int mask = 0;
        // Both branches leave bit i set in mask for each slot i that was read. The first branch
        // reads all four slots, so it sets 1 + 2 + 4 + 8 = 15.
        if (input.o()) {
            // all fields come in order, so read them directly
            id = input.j(desc, 0, c0.b, null);
            title = input.j(desc, 1, i1_2.b, null);
            name = input.j(desc, 2, i1_2.b, null);
            sort = input.j(desc, 3, i1_2.b, null);
            mask = 15;
        } else {
            boolean done = false;
            do {
                // Indexes arrive one at a time until -1 ends the loop. A repeated index passes the
                // earlier value back in and sets the same bit again. For example, if only title
                // (1) and sort (3) arrive, mask ends as 2 | 8 = 10, and id and name stay null.
                int index = input.n(desc);
                if (index != -1) {
                    if (index == 0) {
                        id = input.j(desc, 0, c0.b, id);
                        mask |= 1;
                    } else if (index == 1) {
                        title = input.j(desc, 1, i1_2.b, title);
                        mask |= 2;
                    } else if (index == 2) {
                        name = input.j(desc, 2, i1_2.b, name);
                        mask |= 4;
                    } else if (index == 3) {
                        sort = input.j(desc, 3, i1_2.b, sort);
                        mask |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    done = true;
                }
            } while (!done);
        }
        input.q(desc);
        // The Object locals are cast to the types their slot serializers were paired with: Integer
        // for c0.b and String for i1_2.b.
        return new IndexLocal.Index.Departments(mask, (Integer) id, (String) title, (String) name, (String) sort);
    }

    @Override
    public void e(l1.b.j.d encoder, Object item) {
        IndexLocal.Index.Departments value = (IndexLocal.Index.Departments) item;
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
        // Every slot follows this rule: it is written when t returns true for its index or its
        // value is non-null. A null value with t false is therefore left out entirely.
        if (writing || id != null) {
            output.m(desc, 0, c0.b, value.id);
        }

        boolean writing2 = output.t(desc, 1);
        String title = value.title;
        if (writing2 || title != null) {
            output.m(desc, 1, i1_2.b, value.title);
        }

        boolean writing3 = output.t(desc, 2);
        String name = value.name;
        if (writing3 || name != null) {
            output.m(desc, 2, i1_2.b, value.name);
        }

        boolean writing4 = output.t(desc, 3);
        String sort = value.sort;
        if (writing4 || sort != null) {
            output.m(desc, 3, i1_2.b, value.sort);
        }
        output.s(desc);

    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }
}
