/*
 * Converts Players to and from a structure of two optional elements, id at index 0 and title at
 * index 1. It follows the same pattern as PlayerItemSerializer. d reads both values and a presence
 * mask and builds a Players, e writes each field whose condition holds, a returns the descriptor
 * and b lists one serializer per element.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.Players;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

public final class PlayersSerializer implements l1.b.k.v {
    /**
     * Initialised before the static block so that the w0 constructor receives this instance
     * instead of null.
     */
    public static final PlayersSerializer INSTANCE = new PlayersSerializer();
    public static final l1.b.i.p descriptor;

    static {
        w0 generated = new w0("com.welvania.iptv.api.models.oblerel.Players", INSTANCE, 2);
        generated.h("id", true);
        generated.h("title", true);
        descriptor = generated;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        boolean sequential = input.o();
        Object id = null;
        Object title;
        int mask;
        if (sequential) {
            i1_2 stringSerializer = i1_2.b;
            id = input.j(desc, 0, stringSerializer, null);
            title = input.j(desc, 1, stringSerializer, null);
            // 3 is binary 11, marking both id and title as read.
            mask = 3;
        } else {
            title = null;
            mask = 0;
            int reading = 1;
            while (reading != 0) {
                int index = input.n(desc);
                // The nested ifs act as a switch: -1 ends the loop, 1 reads title, 0 reads id, and
                // any other index throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        title = input.j(desc, 1, i1_2.b, title);
                        mask |= 2;
                        continue;
                    }
                    id = input.j(desc, 0, i1_2.b, id);
                    // If only title arrives, mask ends at 2 and id stays null; a repeated key
                    // replaces the earlier value without changing the mask.
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        input.q(desc);
        return new Players(mask, (String) id, (String) title);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        Players players = (Players) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(players, "value");
        l1.b.i.p desc = descriptor;
        // Any encoder not of type l1.b.l.q.n fails here with a ClassCastException.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(players, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;
        int zero = 0;
        // an element is written when it is not null or when defaults must be encoded
        if ((jsonOutput.t(desc, 0) || players.id != null ? 1 : 0) != 0) {
            jsonOutput.m(desc, 0, i1_2.b, players.id);
        }
        if ((jsonOutput.t(desc, 1) || players.title != null ? 1 : zero) != 0) {
            jsonOutput.m(desc, 1, i1_2.b, players.title);
        }
        jsonOutput.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        // Two entries in descriptor order: index 0 for id, index 1 for title.
        l1.b.b[] serializers = new l1.b.b[2];
        i1_2 stringSerializer = i1_2.b;
        serializers[0] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        serializers[1] = k1.n.r.a.e1.m.s1.a.A0(stringSerializer);
        return serializers;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
