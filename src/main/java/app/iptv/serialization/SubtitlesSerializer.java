/*
 * Converts SubTitleListLocal.Subtitles, made of a title and a url string, to and from its
 * serialized form using one shared descriptor with title at index 0 and url at index 1. d fills
 * both strings either in fixed order or by index until -1 while building a presence mask. e writes
 * each string only when t returns true for its index or the string is non-null.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.i1_2;
import l1.b.k.w0;
import l1.b.k.x0;

public final class SubtitlesSerializer implements l1.b.k.v {
    public static final l1.b.i.p descriptor;
    public static final SubtitlesSerializer INSTANCE = new SubtitlesSerializer();

    static {
        w0 desc = new w0("com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal.Subtitles", INSTANCE, 2);
        desc.h("title", true);
        desc.h("url", true);
        descriptor = desc;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        boolean sequential = input.o();
        Object title = null;
        Object url;
        // Sequential decoding reads both strings, so i stays 3; in the loop, title adds 1 and url
        // adds 2, so input holding only url gives 2.
        int i = 3;
        if (sequential) {
            i1_2 stringSerializer = i1_2.b;
            title = input.j(desc, 0, stringSerializer, null);
            url = input.j(desc, 1, stringSerializer, null);
        } else {
            url = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                if (index != -1) {
                    if (index == 0) {
                        title = input.j(desc, 0, i1_2.b, title);
                        mask |= 1;
                    } else if (index != 1) {
                        // Any index other than 0, 1 or -1 aborts with UnknownFieldException before
                        // q is called.
                        throw new UnknownFieldException(index);
                    } else {
                        url = input.j(desc, 1, i1_2.b, url);
                        mask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            i = mask;
        }
        input.q(desc);
        // A string that was never read stays null, and the mask is passed as the first constructor
        // argument.
        return new SubTitleListLocal.Subtitles(i, (String) title, (String) url);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        SubTitleListLocal.Subtitles subtitles = (SubTitleListLocal.Subtitles) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(subtitles, "value");
        l1.b.i.p desc = descriptor;
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(desc);
        k1.j.b.h.e(subtitles, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(desc, "serialDesc");
        l1.b.l.q.n jsonEncoder = (l1.b.l.q.n) output;
        if (jsonEncoder.t(desc, 0) || subtitles.title != null) {
            jsonEncoder.m(desc, 0, i1_2.b, subtitles.title);
        }
        // title and url are checked independently, so a null title does not stop a non-null url
        // from being written.
        boolean writeUrl = jsonEncoder.t(desc, 1) || subtitles.url != null;
        if (writeUrl) {
            jsonEncoder.m(desc, 1, i1_2.b, subtitles.url);
        }
        jsonEncoder.s(desc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        return new l1.b.b[]{k1.n.r.a.e1.m.s1.a.A0(i1_2.b), k1.n.r.a.e1.m.s1.a.A0(i1_2.b)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
