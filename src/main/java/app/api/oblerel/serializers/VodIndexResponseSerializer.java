/*
 * Converts VodIndexResponse to and from a structure with one element, index, whose VodIndex
 * content goes through VodIndexSerializer. d reads that element and a presence mask and passes
 * both to the VodIndexResponse constructor. e writes the element back when t reports true for it
 * or the field is non-null. The static block builds the shared INSTANCE and descriptor used by
 * both directions.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.VodIndex;
import com.welvania.iptv.api.models.oblerel.VodIndexResponse;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

public final class VodIndexResponseSerializer implements l1.b.k.v {
    public static final VodIndexResponseSerializer INSTANCE;

    public static final l1.b.i.p descriptor;

    static {
        VodIndexResponseSerializer vodIndexResponseSerializer = new VodIndexResponseSerializer();
        INSTANCE = vodIndexResponseSerializer;
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.oblerel.VodIndexResponse", vodIndexResponseSerializer, 1);
        serialDescriptor.h("index", true);
        descriptor = serialDescriptor;
    }

    @Override // l1.b.b
    public Object d(l1.b.j.c decoder) {
        VodIndex vodIndex;
        int seenMask;
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        // When o() returns true the element is read once with no previous value and the mask is
        // fixed at 1.
        if (input.o()) {
            vodIndex = (VodIndex) input.j(desc, 0, VodIndexSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            VodIndex readIndex = null;
            int readMask = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; any index but 0 throws UnknownFieldException, and an absent
                // key leaves the mask at 0 and the index null.
                int elementIndex = input.n(desc);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    // The index read so far is passed back in, so a repeated key sees the earlier
                    // value.
                    readIndex = (VodIndex) input.j(desc, 0, VodIndexSerializer.INSTANCE, readIndex);
                    readMask |= 1;
                }
            }
            vodIndex = readIndex;
            seenMask = readMask;
        }
        input.q(desc);
        return new VodIndexResponse(seenMask, vodIndex);
    }

    @Override // l1.b.b
    public void e(l1.b.j.d encoder, Object value) {
        VodIndexResponse vodIndexResponse = (VodIndexResponse) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(vodIndexResponse, "value");
        l1.b.i.p desc = descriptor;
        // The encoder must be an l1.b.l.q.n, otherwise the cast throws ClassCastException.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(vodIndexResponse, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;
        // A null index is left out whenever t returns false for element 0.
        if (jsonOutput.t(desc, 0) || vodIndexResponse.index != null) {
            jsonOutput.m(desc, 0, VodIndexSerializer.INSTANCE, vodIndexResponse.index);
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
        // One entry for the single element, built around the same VodIndexSerializer that d and e
        // use.
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(VodIndexSerializer.INSTANCE)};
    }
}
