/*
 * Reads and writes a VodListLocal whose only element, "vod" at index 0, is a list handled by an e
 * wrapper around VodSerializer.INSTANCE. d reads that list with B and builds the object from it
 * and a one-bit mask, and e writes it with n unless the check in e skips it. b returns the same
 * wrapper, and each of d, e and b builds a new one on every call.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

public final class VodListSerializer implements l1.b.k.v {
    public static final VodListSerializer INSTANCE = new VodListSerializer();
    public static final l1.b.i.p descriptor;

    static {
        w0 generatedDescriptor = new w0("com.welvania.iptv.api.models.xcloudtv.VodListLocal", INSTANCE, 1);
        generatedDescriptor.h("vod", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        Object vod = null;
        l1.b.j.a input = decoder.d(desc);
        boolean sequential = input.o();
        // bit mask of the fields that were present
        int mask = 1;
        if (sequential) {
            vod = input.B(desc, 0, new l1.b.k.e<>(VodSerializer.INSTANCE), null);
        } else {
            int readMask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                if (index != -1) {
                    if (index == 0) {
                        vod = input.B(desc, 0, new l1.b.k.e<>(VodSerializer.INSTANCE), vod);
                        readMask |= 1;
                    } else {
                        // Any index other than -1 or 0 throws UnknownFieldException carrying that
                        // index, before q is called.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            mask = readMask;
        }
        input.q(desc);
        // The list value is cast to ArrayList, and q has already been called with the same
        // descriptor before the object is built.
        return new VodListLocal(mask, (ArrayList) vod);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        VodListLocal vodListLocal = (VodListLocal) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(vodListLocal, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(vodListLocal, "self");
        k1.j.b.h.e(composite, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        // the list is skipped only when it holds its default value and defaults are not encoded
        boolean shouldEncode = output.t(desc, 0) || !app.util.DefaultChecks.isDefaultList(vodListLocal.vod);
        if (shouldEncode) {
            output.n(desc, 0, new l1.b.k.e<>(VodSerializer.INSTANCE), vodListLocal.vod);
        }
        output.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{new l1.b.k.e<>(VodSerializer.INSTANCE)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
