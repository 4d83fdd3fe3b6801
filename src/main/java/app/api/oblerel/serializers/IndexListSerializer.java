package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.Index;
import com.welvania.iptv.api.models.oblerel.IndexList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

/**
 * Serializer for IndexList. It has one optional "index" element decoded by IndexSerializer.
 */
public final class IndexListSerializer implements l1.b.k.v {
    public static final IndexListSerializer INSTANCE;

    public static final l1.b.i.p descriptor;

    static {
        IndexListSerializer indexListSerializer = new IndexListSerializer();
        INSTANCE = indexListSerializer;
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.oblerel.IndexList", indexListSerializer, 1);
        serialDescriptor.h("index", true);
        descriptor = serialDescriptor;
    }

    @Override // l1.b.b
    public Object d(l1.b.j.c decoder) {
        Index index;
        int seenMask;
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        if (input.o()) {
            // Sequential path: element 0 is read directly and the mask is set to 1.
            index = (Index) input.j(desc, 0, IndexSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            Index readIndex = null;
            int readMask = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, 0 reads the index, and any other value throws
                // UnknownFieldException.
                int elementIndex = input.n(desc);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    readIndex = (Index) input.j(desc, 0, IndexSerializer.INSTANCE, readIndex);
                    readMask |= 1;
                }
            }
            // If "index" never appears, the mask is 0 and index stays null for IndexList to
            // handle.
            index = readIndex;
            seenMask = readMask;
        }
        input.q(desc);
        return new IndexList(seenMask, index);
    }

    @Override // l1.b.b
    public void e(l1.b.j.d encoder, Object value) {
        IndexList indexList = (IndexList) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(indexList, "value");
        l1.b.i.p desc = descriptor;
        // Casting to l1.b.l.q.n throws ClassCastException for any other encoder type.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(indexList, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;
        // An index equal to the default one is skipped unless defaults are encoded
        if (jsonOutput.t(desc, 0) || !k1.j.b.h.a(indexList.index, new Index(null, null, null, null, 15))) {
            jsonOutput.m(desc, 0, IndexSerializer.INSTANCE, indexList.index);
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
        // This is wrapped with A0, matching index 0 in d and e.
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(IndexSerializer.INSTANCE)};
    }
}
