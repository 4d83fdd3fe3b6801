/*
 * Converts SubTitleListLocal to and from a serial form with a single slot, subtitles, whose
 * elements go through SubtitlesSerializer.INSTANCE wrapped in l1.b.k.e. The shared instance and
 * its one-slot descriptor are built once in the static block. d() tracks with a one-bit mask
 * whether the slot arrived and passes it to the constructor with the list. e() writes the list
 * only under the condition shown at its slot check.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

public final class SubTitleListSerializer implements l1.b.k.v {
    public static final SubTitleListSerializer INSTANCE;
    public static final l1.b.i.p descriptor;

    static {
        SubTitleListSerializer subTitleListSerializer = new SubTitleListSerializer();
        INSTANCE = subTitleListSerializer;
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal", subTitleListSerializer, 1);
        serialDescriptor.h("subtitles", true);
        descriptor = serialDescriptor;
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }

    @Override
    public l1.b.b<?>[] b() {
        // The only entry is a new l1.b.k.e around SubtitlesSerializer.INSTANCE. d() and e() each
        // build their own instance of the same shape.
        return new l1.b.b[]{new l1.b.k.e<>(SubtitlesSerializer.INSTANCE)};
    }

    @Override
    public void e(l1.b.j.d encoder, Object item) {
        SubTitleListLocal value = (SubTitleListLocal) item;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(value, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(value, "self");
        k1.j.b.h.e(composite, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        boolean writing = output.t(desc, 0);
        // the default list is left out unless the format asks for defaults
        if (writing || !app.iptv.util.Outlines.isEmptyArrayList(value.subtitles)) {
            output.n(desc, 0, new l1.b.k.e<>(SubtitlesSerializer.INSTANCE), value.subtitles);
        }
        output.s(desc);

    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        Object subtitles = null;
        l1.b.j.a input = decoder.d(desc);
        int mask = 0;
        if (input.o()) {
            // the only field comes first, so read it directly
            subtitles = input.B(desc, 0, new l1.b.k.e<>(SubtitlesSerializer.INSTANCE), null);
            // Mask 1 means slot 0 was read.
            mask = 1;
        } else {
            boolean done = false;
            do {
                int index = input.n(desc);
                if (index != -1) {
                    if (index == 0) {
                        subtitles = input.B(desc, 0, new l1.b.k.e<>(SubtitlesSerializer.INSTANCE), subtitles);
                        mask |= 1;
                    } else {
                        // Any index other than 0 or -1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    done = true;
                }
            } while (!done);
        }
        input.q(desc);
        // With mask 0 the subtitles slot never arrived, and null is passed as the list. The cast
        // to raw ArrayList holds whatever object B returned.
        return new SubTitleListLocal(mask, (ArrayList) subtitles);

    }
}
