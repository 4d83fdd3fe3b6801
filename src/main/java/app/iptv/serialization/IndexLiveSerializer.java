/*
 * Reads and writes an IndexLocal.Index.Live object as four elements, id, itemId, itemType and
 * sort, at indices 0 to 3, each through the int serializer c0.b. d returns the object built from
 * the four values and a mask of the elements it read, e writes them in index order, and b lists
 * the four serializers in that order. The descriptor, d, e and b therefore have to change
 * together.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

public final class IndexLiveSerializer implements l1.b.k.v {
    public static final IndexLiveSerializer INSTANCE = new IndexLiveSerializer();
    public static final l1.b.i.p descriptor;

    static {
        // The 4 matches the four h calls and the indices 0 to 3 used in d, e and b.
        w0 generatedDescriptor = new w0("com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Live", INSTANCE, 4);
        generatedDescriptor.h("id", true);
        generatedDescriptor.h("item_id", true);
        generatedDescriptor.h("item_type", true);
        generatedDescriptor.h("sort", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        boolean sequential = input.o();
        Object id = null;
        Object itemId;
        Object itemType;
        Object sort;
        // bit mask of the fields that were present
        int mask;
        // When o() returns true, all four elements are read in order and the mask is 15, which
        // sets bits 0 to 3.
        if (sequential) {
            // the decoder delivers every element in declaration order
            l1.b.k.c0 intSerializer = l1.b.k.c0.b;
            id = input.j(desc, 0, intSerializer, null);
            itemId = input.j(desc, 1, intSerializer, null);
            itemType = input.j(desc, 2, intSerializer, null);
            sort = input.j(desc, 3, intSerializer, null);
            mask = 15;
        } else {
            itemId = null;
            sort = null;
            itemType = null;
            mask = 0;
            boolean reading = true;
            // Otherwise n supplies indices until it returns -1, and index i sets bit 1 << i. For
            // example, reading only itemId and sort gives 2 | 8 = 10 and leaves id and itemType
            // null.
            while (reading) {
                int index = input.n(desc);
                if (index != -1) {
                    if (index == 0) {
                        id = input.j(desc, 0, l1.b.k.c0.b, id);
                        mask |= 1;
                    } else if (index == 1) {
                        itemId = input.j(desc, 1, l1.b.k.c0.b, itemId);
                        mask |= 2;
                    } else if (index == 2) {
                        itemType = input.j(desc, 2, l1.b.k.c0.b, itemType);
                        mask |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        sort = input.j(desc, 3, l1.b.k.c0.b, sort);
                        mask |= 8;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // q is called with the same descriptor after either branch, and only then is the mask
        // passed to the constructor ahead of the four Integer values.
        input.q(desc);
        return new IndexLocal.Index.Live(mask, (Integer) id, (Integer) itemId, (Integer) itemType, (Integer) sort);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        IndexLocal.Index.Live live = (IndexLocal.Index.Live) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(live, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(live, "self");
        k1.j.b.h.e(composite, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        // each field is written when it is set or when defaults are encoded
        if (output.t(desc, 0) || live.id != null) {
            output.m(desc, 0, l1.b.k.c0.b, live.id);
        }
        if (output.t(desc, 1) || live.itemId != null) {
            output.m(desc, 1, l1.b.k.c0.b, live.itemId);
        }
        if (output.t(desc, 2) || live.itemType != null) {
            output.m(desc, 2, l1.b.k.c0.b, live.itemType);
        }
        if (output.t(desc, 3) || live.sort != null) {
            output.m(desc, 3, l1.b.k.c0.b, live.sort);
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
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer), k1.n.r.a.e1.m.s1.a.A0(intSerializer)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
