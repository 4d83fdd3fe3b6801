/*
 * Converts VodDetailLocal, which holds one detail object, to and from its serialized form and
 * hands the detail itself to DetailSerializer. d reads index 0 directly or by looping until -1,
 * and records in a mask whether detail appeared. e decides whether to write detail by comparing it
 * with a Detail built inline.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

public final class VodDetailSerializer implements l1.b.k.v {
    public static final l1.b.i.p descriptor;
    public static final VodDetailSerializer INSTANCE = new VodDetailSerializer();

    static {
        w0 desc = new w0("com.welvania.iptv.api.models.xcloudtv.VodDetailLocal", INSTANCE, 1);
        desc.h("detail", true);
        descriptor = desc;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        Object detail = null;
        l1.b.j.a input = decoder.d(desc);
        boolean sequential = input.o();
        // Sequential decoding always reads detail, so i stays 1; when the loop gets -1 first,
        // detail stays null and i is 0.
        int i = 1;
        if (sequential) {
            detail = input.j(desc, 0, DetailSerializer.INSTANCE, null);
        } else {
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // The earlier detail is passed as the last argument, and a repeated index 0
                    // overwrites detail with the new result.
                    detail = input.j(desc, 0, DetailSerializer.INSTANCE, detail);
                    mask |= 1;
                }
            }
            i = mask;
        }
        input.q(desc);
        // The cast to VodDetailLocal.Detail also accepts null, so a missing detail reaches the
        // constructor as null alongside the mask.
        return new VodDetailLocal(i, (VodDetailLocal.Detail) detail);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        VodDetailLocal vodDetailLocal = (VodDetailLocal) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(vodDetailLocal, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(vodDetailLocal, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonEncoder = (l1.b.l.q.n) output;
        // The detail is skipped while it equals an all-default Detail.
        if (jsonEncoder.t(desc, 0) || !k1.j.b.h.a(vodDetailLocal.detail, new VodDetailLocal.Detail(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383))) {
            jsonEncoder.m(desc, 0, DetailSerializer.INSTANCE, vodDetailLocal.detail);
        }
        jsonEncoder.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(DetailSerializer.INSTANCE)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
