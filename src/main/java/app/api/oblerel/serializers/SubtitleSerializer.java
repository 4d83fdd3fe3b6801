/*
 * Converts Subtitle to and from a two-element structured form, language_id then url, both strings.
 * The static block builds one descriptor, which d (decode), e (encode) and a() all use. b()
 * returns one string serializer per element, in index order. Encoding writes both elements every
 * time, with no optional skipping.
 */
package app.api.oblerel.serializers;

import com.welvania.iptv.api.models.oblerel.Subtitle;

import k1.j.b.h;

import kotlinx.serialization.UnknownFieldException;

import l1.b.i.p;
import l1.b.j.a;
import l1.b.j.b;
import l1.b.j.c;
import l1.b.j.d;
import l1.b.k.i1_2;
import l1.b.k.v;
import l1.b.k.w0;
import l1.b.k.x0;
import l1.b.l.q.n;

public final class SubtitleSerializer implements v {
    public static final SubtitleSerializer INSTANCE;
    public static final p descriptor;

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");
        p serialDesc = descriptor;
        a input = decoder.d(serialDesc);
        String languageId;
        String url;
        // bit set of the element indices that were read
        int mask;
        // When input.o() is true, both elements are read in order and the mask is 3 (bits 1 and
        // 2).
        if (input.o()) {
            languageId = input.h(serialDesc, 0);
            url = input.h(serialDesc, 1);
            mask = 3;
        } else {
            languageId = null;
            url = null;
            mask = 0;
            boolean reading = true;
            // Otherwise indices are taken until -1 arrives. If only url appears, the mask is 2 and
            // languageId stays null.
            while (reading) {
                int index = input.n(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    languageId = input.h(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    url = input.h(serialDesc, 1);
                    mask |= 2;
                } else {
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.q(serialDesc);
        return new Subtitle(mask, languageId, url);
    }

    @Override
    public void e(d encoder, Object value) {
        Subtitle subtitle = (Subtitle) value;
        h.e(encoder, "encoder");
        h.e(subtitle, "value");
        p serialDesc = descriptor;
        // The encoder is cast to n, so any other encoder type throws ClassCastException.
        b output = ((n) encoder).b(serialDesc);
        h.e(subtitle, "self");
        h.e(output, "output");
        h.e(serialDesc, "serialDesc");
        n composite = (n) output;
        composite.r(serialDesc, 0, subtitle.languageId);
        composite.r(serialDesc, 1, subtitle.url);
        composite.s(serialDesc);
    }

    static {
        SubtitleSerializer subtitleSerializer = new SubtitleSerializer();
        INSTANCE = subtitleSerializer;
        w0 elements = new w0("com.welvania.iptv.api.models.oblerel.Subtitle", subtitleSerializer, 2);
        // Both names are registered with false, unlike Stream's optional elements.
        elements.h("language_id", false);
        elements.h("url", false);
        descriptor = elements;
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        i1_2 stringSerializer = i1_2.b;
        return new l1.b.b[]{stringSerializer, stringSerializer};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
