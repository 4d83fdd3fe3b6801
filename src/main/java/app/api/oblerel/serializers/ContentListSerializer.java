/*
 * Converts a ContentList, whose single element result is a list of Result entries, between object
 * and encoder or decoder form. Each entry is delegated to ContentListResultSerializer.INSTANCE
 * through an l1.b.k.e wrapper. Decoding records whether result was seen in a one-bit mask and
 * hands that mask to the ContentList constructor. Encoding writes the list unless both the t check
 * and the guard on contentList.result decline it.
 */
package app.api.oblerel.serializers;

import app.generated.outline.helpers.Outlines;

import com.welvania.iptv.api.models.oblerel.ContentList;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

public final class ContentListSerializer implements l1.b.k.v {
    public static final l1.b.i.p descriptor;
    public static final ContentListSerializer INSTANCE;

    static {
        ContentListSerializer contentListSerializer = new ContentListSerializer();
        INSTANCE = contentListSerializer;
        w0 generatedDescriptor = new w0("com.welvania.iptv.api.models.oblerel.ContentList", contentListSerializer, 1);
        generatedDescriptor.h("result", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        // The mask starts at 1 for the o() branch, where result is read once with no earlier
        // value.
        int mask = 1;
        Object resultList = null;
        if (input.o()) {
            resultList = input.B(desc, 0, new l1.b.k.e<>(ContentListResultSerializer.INSTANCE), null);
        } else {
            // Otherwise indices are read until -1. Index 0 sets bit 0, and any other index throws
            // an UnknownFieldException. A body with no result therefore leaves the mask at 0 and
            // resultList at null.
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // A fresh list serializer is made for each read. If result appears again, the
                    // earlier resultList is passed in.
                    resultList = input.B(desc, 0, new l1.b.k.e<>(ContentListResultSerializer.INSTANCE), resultList);
                    seenMask |= 1;
                }
            }
            mask = seenMask;
        }
        input.q(desc);
        // Casting null is allowed, so an absent result reaches the constructor as null, together
        // with a mask of 0.
        return new ContentList(mask, (ArrayList) resultList);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public void e(l1.b.j.d encoder, Object obj) {
        ContentList contentList = (ContentList) obj;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(contentList, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b composite = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(contentList, "self");
        k1.j.b.h.e(composite, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n output = (l1.b.l.q.n) composite;
        // The list is skipped when it still holds its default value
        if (output.t(desc, 0) || !Outlines.equalsEmptyArrayList(contentList.result)) {
            output.n(desc, 0, new l1.b.k.e<>(ContentListResultSerializer.INSTANCE), contentList.result);
        }
        output.s(desc);
    }

    /**
     * Holds one element serializer at index 0, built the same way as the ones in d and e.
     */
    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{new l1.b.k.e<>(ContentListResultSerializer.INSTANCE)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
