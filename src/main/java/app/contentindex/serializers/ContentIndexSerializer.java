/*
 * Converts a ContentIndex to and from a structured form with kotlinx.serialization, using one
 * element named "index" whose value goes through IndexSerializer. The static descriptor is built
 * once and shared by b, d, e and a, so element number 0 means "index" in every method. Decoding
 * fills the index either by one direct read or by a loop over element numbers, calls q on the
 * input, and passes a bit mask of the elements it read to the ContentIndex constructor.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

import k1.j.b.h;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.v;
import l1.b.k.w0;
import l1.b.k.x0;

public final class ContentIndexSerializer implements v {
    public static final ContentIndexSerializer INSTANCE = new ContentIndexSerializer();
    public static final l1.b.i.p descriptor;

    static {
        // The last argument, 1, matches the one name registered below, and element 0 is the only
        // number that d accepts.
        w0 generated = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex", INSTANCE, 1);
        generated.h("index", true);
        descriptor = generated;
    }

    @Override
    public l1.b.b<?>[] b() {
        // Holds one entry per element, in element order, so its only entry pairs with element 0.
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(IndexSerializer.INSTANCE)};
    }

    @Override
    public final Object d(l1.b.j.c decoder) {
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object index = null;
        Object decoded = null;
        boolean reading = true;
        // seen starts at 1 so that the direct-read branch reports the index as read without
        // setting any bit itself.
        int seen = 1;
        if(input.o()) {
            // Nothing was read before this point, so null is passed where the loop passes its
            // previous value.
            index = input.j(desc, 0, IndexSerializer.INSTANCE, null);
        }
        else {
            // Bit 0 of seen marks the index as decoded
            seen = 0;
            while(reading) {
                int element = input.n(desc);
                switch(element) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The value from any earlier element 0 is handed back in, so a repeated
                        // element gets the prior result as its last argument.
                        decoded = input.j(desc, 0, IndexSerializer.INSTANCE, decoded);
                        seen |= 1;
                        break;
                    }
                    default: {
                        // Any element number other than 0 or -1 aborts the whole decode.
                        throw new UnknownFieldException(element);
                    }
                }
            }
            index = decoded;
        }
        input.q(desc);
        // Example: an input with no elements returns -1 at once, so seen is 0 and index is null;
        // an input with the index makes seen 1.
        return new ContentIndex(seen, ((ContentIndex.Index)index));
    }

    @Override
    public void e(l1.b.j.d encoder, Object obj) {
        ContentIndex content = (ContentIndex) obj;
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        // The index is written only when the format asks for it or it differs from an empty index
        if (output.t(desc, 0)
                || !h.a(content.index, new ContentIndex.Index(null, null, null, null, null, null, null, null, 255))) {
            output.m(desc, 0, IndexSerializer.INSTANCE, content.index);
        }
        output.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return ContentIndexSerializer.descriptor;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
