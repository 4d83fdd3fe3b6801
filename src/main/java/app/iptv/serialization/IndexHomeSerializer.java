/*
 * Converts IndexLocal.Index.Home, which holds a single url string, to and from its serialized
 * form. d reads index 0 either directly or in a loop that ends on -1, and records in a mask
 * whether url was seen. e writes url only when t returns true for index 0 or url is non-null.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

public final class IndexHomeSerializer implements l1.b.k.v {
    public static final l1.b.i.p descriptor;
    public static final IndexHomeSerializer INSTANCE = new IndexHomeSerializer();

    static {
        w0 desc = new w0("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Home", INSTANCE, 1);
        desc.h("url", true);
        descriptor = desc;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        Object url = null;
        l1.b.j.a input = decoder.d(desc);
        boolean sequential = input.o();
        // The sequential branch always reads url, so i stays 1; when the loop gets -1 first, both
        // mask and i are 0.
        int i = 1;
        if (sequential) {
            url = input.j(desc, 0, i1_2.b, null);
        } else {
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    // Any index besides 0 or -1 aborts with UnknownFieldException before q is
                    // called.
                    throw new UnknownFieldException(index);
                } else {
                    url = input.j(desc, 0, i1_2.b, url);
                    mask |= 1;
                }
            }
            i = mask;
        }
        input.q(desc);
        // url stays null when it was not read, and the mask goes to the constructor as its first
        // argument.
        return new IndexLocal.Index.Home(i, (String) url);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        IndexLocal.Index.Home home = (IndexLocal.Index.Home) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(home, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(home, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonEncoder = (l1.b.l.q.n) output;
        if (jsonEncoder.t(desc, 0) || home.url != null) {
            jsonEncoder.m(desc, 0, i1_2.b, home.url);
        }
        jsonEncoder.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(i1_2.b)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
