/*
 * Converts a SubtitleList between object and encoder or decoder form. Its only element, subtitles,
 * is a list whose entries go through SubtitleSerializer.INSTANCE. d collects the list and a
 * one-bit mask showing whether subtitles was read, and hands both to the SubtitleList constructor.
 * e writes the list unconditionally, then calls s.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.SubtitleList;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

public final class SubtitleListSerializer implements l1.b.k.v {
    public static final l1.b.i.p descriptor;
    public static final SubtitleListSerializer INSTANCE;

    static {
        SubtitleListSerializer subtitleListSerializer = new SubtitleListSerializer();
        INSTANCE = subtitleListSerializer;
        w0 generatedDescriptor = new w0("com.welvania.iptv.api.models.oblerel.SubtitleList", subtitleListSerializer, 1);
        // subtitles is index 0 and the only name registered, which matches the count of 1 given to
        // w0.
        generatedDescriptor.h("subtitles", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        // The mask stays 1 when o() returns true, because subtitles is then read once with no
        // earlier value.
        int mask = 1;
        Object subtitles = null;
        if (input.o()) {
            subtitles = input.B(desc, 0, new l1.b.k.e<>(SubtitleSerializer.INSTANCE), null);
        } else {
            int seenMask = 0;
            boolean reading = true;
            // Otherwise -1 ends the loop, index 0 sets bit 0 and passes any earlier list back in,
            // and any other index throws an UnknownFieldException. Input without subtitles gives a
            // mask of 0 and a null list.
            while (reading) {
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    subtitles = input.B(desc, 0, new l1.b.k.e<>(SubtitleSerializer.INSTANCE), subtitles);
                    seenMask |= 1;
                }
            }
            mask = seenMask;
        }
        input.q(desc);
        return new SubtitleList(mask, (List) subtitles);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public void e(l1.b.j.d encoder, Object obj) {
        SubtitleList subtitleList = (SubtitleList) obj;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(subtitleList, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(subtitleList, "self");
        k1.j.b.h.e(composite, "output");
        // There is no t check or value check before the write, so subtitles is passed to n
        // whatever it holds.
        k1.j.b.h.e(desc, "serialDesc");
        ((l1.b.l.q.n) composite).n(desc, 0, new l1.b.k.e<>(SubtitleSerializer.INSTANCE), subtitleList.subtitles);
        ((l1.b.l.q.n) composite).s(desc);
    }

    /**
     * The single entry lines up with index 0 and is built the same way as in d and e.
     */
    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{new l1.b.k.e<>(SubtitleSerializer.INSTANCE)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
