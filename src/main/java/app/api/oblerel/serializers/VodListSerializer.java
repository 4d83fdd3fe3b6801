/*
 * Converts VodList to and from a structure with a single element, vod, holding a list whose items
 * go through VodSerializer inside a new l1.b.k.e. d reads the list and a presence mask and passes
 * both to the VodList constructor. e writes the list unless it equals an empty ArrayList and t
 * returns false. The static block creates the shared INSTANCE and descriptor.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.VodList;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

public final class VodListSerializer implements l1.b.k.v {
    public static final VodListSerializer INSTANCE;

    public static final l1.b.i.p descriptor;

    static {
        VodListSerializer vodListSerializer = new VodListSerializer();
        INSTANCE = vodListSerializer;
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.oblerel.VodList", vodListSerializer, 1);
        serialDescriptor.h("vod", true);
        descriptor = serialDescriptor;
    }

    @Override // l1.b.b
    public Object d(l1.b.j.c decoder) {
        ArrayList vod;
        int seenMask;
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        // When o() returns true the list is read once with no previous value and the mask is fixed
        // at 1.
        if (input.o()) {
            vod = (ArrayList) input.B(desc, 0, new l1.b.k.e<>(VodSerializer.INSTANCE), null);
            seenMask = 1;
        } else {
            ArrayList readVod = null;
            int readMask = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop and any index but 0 throws UnknownFieldException; with no vod
                // key the mask stays 0 and vod stays null.
                int elementIndex = input.n(desc);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    // A repeated vod key receives the list already read as its previous value.
                    readVod = (ArrayList) input.B(desc, 0, new l1.b.k.e<>(VodSerializer.INSTANCE), readVod);
                    readMask |= 1;
                }
            }
            vod = readVod;
            seenMask = readMask;
        }
        input.q(desc);
        return new VodList(seenMask, vod);
    }

    @Override // l1.b.b
    public void e(l1.b.j.d encoder, Object value) {
        VodList vodList = (VodList) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(vodList, "value");
        l1.b.i.p desc = descriptor;
        // An encoder that is not an l1.b.l.q.n fails this cast with ClassCastException.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(vodList, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;
        // An empty list equals the default and is skipped unless defaults are encoded
        if (jsonOutput.t(desc, 0) || !k1.j.b.h.a(vodList.vod, new ArrayList())) {
            jsonOutput.n(desc, 0, new l1.b.k.e<>(VodSerializer.INSTANCE), vodList.vod);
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
        // One entry for the vod element, matching the wrapper used in d and e.
        return new l1.b.b[]{new l1.b.k.e<>(VodSerializer.INSTANCE)};
    }
}
