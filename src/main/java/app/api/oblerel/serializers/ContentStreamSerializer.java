/*
 * Converts a ContentStream between object and encoder or decoder form. Its only element, streams,
 * is a list whose entries are handled by StreamSerializer.INSTANCE. d gathers the list and a
 * one-bit mask showing whether streams was read, and passes both to the ContentStream constructor.
 * e writes the list without any skip check, then calls s.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.ContentStream;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

public final class ContentStreamSerializer implements l1.b.k.v {
    public static final l1.b.i.p descriptor;
    public static final ContentStreamSerializer INSTANCE;

    static {
        ContentStreamSerializer contentStreamSerializer = new ContentStreamSerializer();
        INSTANCE = contentStreamSerializer;
        w0 generatedDescriptor = new w0("com.welvania.iptv.api.models.oblerel.ContentStream", contentStreamSerializer, 1);
        // streams is registered with false, whereas the ContentList descriptors pass true. It is
        // the only element, at index 0.
        generatedDescriptor.h("streams", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        // The mask stays 1 when o() returns true, because streams is then read once.
        int mask = 1;
        Object streams = null;
        if (input.o()) {
            streams = input.B(desc, 0, new l1.b.k.e<>(StreamSerializer.INSTANCE), null);
        } else {
            int seenMask = 0;
            boolean reading = true;
            // Otherwise -1 ends the loop, 0 reads streams and sets bit 0, and any other index
            // throws an UnknownFieldException. Input that lacks streams yields a mask of 0 and a
            // null list.
            while (reading) {
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    streams = input.B(desc, 0, new l1.b.k.e<>(StreamSerializer.INSTANCE), streams);
                    seenMask |= 1;
                }
            }
            mask = seenMask;
        }
        input.q(desc);
        return new ContentStream(mask, (List) streams);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public void e(l1.b.j.d encoder, Object obj) {
        ContentStream contentStream = (ContentStream) obj;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(contentStream, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(contentStream, "self");
        k1.j.b.h.e(composite, "output");
        // Unlike ContentListSerializer, there is no t check or value check here, so streams is
        // handed to n whatever its value.
        k1.j.b.h.e(desc, "serialDesc");
        ((l1.b.l.q.n) composite).n(desc, 0, new l1.b.k.e<>(StreamSerializer.INSTANCE), contentStream.streams);
        ((l1.b.l.q.n) composite).s(desc);
    }

    /**
     * The single serializer matches index 0 and is built the same way as the ones in d and e.
     */
    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{new l1.b.k.e<>(StreamSerializer.INSTANCE)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
