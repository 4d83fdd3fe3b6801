/*
 * Converts RAuth to and from three elements: the plain and time strings and a unix Integer. The
 * static block builds one descriptor, which d (decode), e (encode) and a() all use. Every element
 * is read through j and written through m with an explicit serializer, and b() wraps each of the
 * three serializers in A0. As a result, any of the three may be null, and encoding always writes
 * all of them.
 */
package app.api.rauth.serializers;

import com.welvania.iptv.api.models.rauth.RAuth;

import k1.j.b.h;

import kotlinx.serialization.UnknownFieldException;

import l1.b.i.p;
import l1.b.j.a;
import l1.b.j.b;
import l1.b.j.c;
import l1.b.j.d;
import l1.b.k.c0;
import l1.b.k.i1_2;
import l1.b.k.v;
import l1.b.k.w0;
import l1.b.k.x0;
import l1.b.l.q.n;

public final class RAuthSerializer implements v {
    public static final RAuthSerializer INSTANCE;
    public static final p descriptor;

    static {
        RAuthSerializer rAuthSerializer = new RAuthSerializer();
        INSTANCE = rAuthSerializer;
        w0 elements = new w0("com.welvania.iptv.api.models.rauth.RAuth", rAuthSerializer, 3);
        elements.h("plain", false);
        elements.h("time", false);
        elements.h("unix", false);
        descriptor = elements;
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");
        p serialDesc = descriptor;
        a input = decoder.d(serialDesc);
        // plain starts as null here, while time and unix are set to null only in the loop branch.
        // On the loop path, all three start null.
        Object plain = null;
        Object time;
        Object unix;
        // bit set of the element indices that were read
        int mask;
        // When input.o() is true, all three elements are read in order with null as the last
        // argument, and the mask is 7.
        if (input.o()) {
            i1_2 stringSerializer = i1_2.b;
            plain = input.j(serialDesc, 0, stringSerializer, null);
            time = input.j(serialDesc, 1, stringSerializer, null);
            unix = input.j(serialDesc, 2, c0.b, null);
            mask = 7;
        } else {
            unix = null;
            time = null;
            mask = 0;
            boolean reading = true;
            while (reading) {
                // Indices are taken until -1 arrives. For example, receiving only 2 and then -1
                // gives mask 4, with plain and time left null.
                int index = input.n(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    plain = input.j(serialDesc, 0, i1_2.b, plain);
                    mask |= 1;
                } else if (index == 1) {
                    time = input.j(serialDesc, 1, i1_2.b, time);
                    mask |= 2;
                } else if (index == 2) {
                    unix = input.j(serialDesc, 2, c0.b, unix);
                    mask |= 4;
                } else {
                    // Any index above 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.q(serialDesc);
        // The values are held as Object while decoding and cast back to their field types here.
        return new RAuth(mask, (String) plain, (String) time, (Integer) unix);
    }

    @Override
    public void e(d encoder, Object value) {
        RAuth rAuth = (RAuth) value;
        h.e(encoder, "encoder");
        h.e(rAuth, "value");
        p serialDesc = descriptor;
        // The encoder is cast to n, so any other encoder type throws ClassCastException.
        b output = ((n) encoder).b(serialDesc);
        h.e(rAuth, "self");
        h.e(output, "output");
        h.e(serialDesc, "serialDesc");
        i1_2 stringSerializer = i1_2.b;
        n composite = (n) output;
        // All three elements are written every time, nulls included. There is no t check here,
        // unlike Stream's season, episode and subtitleList.
        composite.m(serialDesc, 0, stringSerializer, rAuth.plain);
        composite.m(serialDesc, 1, stringSerializer, rAuth.time);
        composite.m(serialDesc, 2, c0.b, rAuth.unix);
        composite.s(serialDesc);
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        i1_2 stringSerializer = i1_2.b;
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(stringSerializer), k1.n.r.a.e1.m.s1.a.A0(c0.b)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
