/*
 * Converts a CineflixYear to and from a structured form through one string element named "year".
 * The static descriptor is shared by b, d, e and a, so element 0 always means "year". Decoding
 * reads the year either in one direct read or by a loop over element numbers, then passes a
 * one-bit mask and the string to the CineflixYear constructor. Encoding writes the year between b
 * and s on the same output.
 */
package app.year.serializers;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;

import k1.j.b.h;

import kotlinx.serialization.UnknownFieldException;

import l1.b.i.p;
import l1.b.j.c;
import l1.b.j.d;
import l1.b.k.i1_2;
import l1.b.k.v;
import l1.b.k.w0;
import l1.b.k.x0;
import l1.b.l.q.n;

public final class CineflixYearSerializer implements v {
    public static final CineflixYearSerializer INSTANCE = new CineflixYearSerializer();
    public static final p descriptor;

    static {
        w0 generated = new w0("com.welvania.iptv.api.models.cineflix.year.CineflixYear", INSTANCE, 1);
        // This single name is element 0, the only element number that d accepts besides -1.
        generated.h("year", true);
        descriptor = generated;
    }

    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(i1_2.b)};
    }

    @Override
    public final Object d(c decoder) {
        p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object year = null;
        Object decoded = null;
        boolean reading = true;
        // seen starts at 1 so that the direct-read branch reports the year as read; the loop
        // branch sets it back to 0.
        int seen = 1;
        if(input.o()) {
            year = input.j(desc, 0, i1_2.b, null);
        }
        else {
            // Bit 0 of seen marks the year as decoded
            seen = 0;
            while(reading) {
                int index = input.n(desc);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // A repeated element 0 receives the earlier decoded string as its previous
                        // value.
                        decoded = input.j(desc, 0, i1_2.b, decoded);
                        seen |= 1;
                        break;
                    }
                    default: {
                        // Any other element number aborts the decode.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            year = decoded;
        }
        input.q(desc);
        // Example: an input with no year ends the loop at once, so seen is 0 and the year is null;
        // with a year present, seen is 1.
        return new CineflixYear(seen, ((String)year));
    }

    @Override
    public void e(d encoder, Object obj) {
        CineflixYear year = (CineflixYear) obj;
        p desc = descriptor;
        l1.b.j.b composite = ((n) encoder).b(desc);
        n output = (n) composite;
        // The year is written only when the format asks for it or it is not empty
        if (output.t(desc, 0) || !h.a(year.year, "")) {
            // A null year differs from "", so it is written here.
            output.m(desc, 0, i1_2.b, year.year);
        }
        output.s(desc);
    }

    @Override
    public p a() {
        return CineflixYearSerializer.descriptor;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
