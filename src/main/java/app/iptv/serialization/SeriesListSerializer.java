/*
 * Converts SeriesListLocal to and from the l1.b structured format through a one-element
 * descriptor, tvseries, whose value is a list built by l1.b.k.e over TvseriesSerializer. d reads
 * that single element and a one-bit mask and passes both to the SeriesListLocal constructor. e
 * writes it only when t returns true or Outlines.isEmptyList reports false.
 */
package app.iptv.serialization;

import com.welvania.iptv.api.models.xcloudtv.SeriesListLocal;

import app.common.outline.helpers.Outlines;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

import l1.b.k.w0;
import l1.b.k.x0;

/**
 * Serializer for {@link SeriesListLocal}.
 */
public final class SeriesListSerializer implements l1.b.k.v {
    public static final SeriesListSerializer INSTANCE = new SeriesListSerializer();
    public static final l1.b.i.p descriptor;

    static {
        // The 1 passed here must match the single h call, so the only valid index in d is 0.
        w0 elements = new w0("com.welvania.iptv.api.models.xcloudtv.SeriesListLocal", INSTANCE, 1);
        elements.h("tvseries", true);

        descriptor = elements;
    }

    @Override
    public Object d(l1.b.j.c decoder) {
        k1.j.b.h.e(decoder, "decoder");
        l1.b.i.p desc = descriptor;
        l1.b.j.a input = decoder.d(desc);
        Object tvSeries = null;
        int mask = 0;
        // On this path index 0 is read at once and the mask is set to 1; otherwise the mask stays
        // 0 unless n returns 0.
        if (input.o()) {
            tvSeries = input.B(desc, 0, new l1.b.k.e<>(TvseriesSerializer.INSTANCE), null);
            mask = 1;
        } else {
            boolean reading = true;

            while (reading) {
                int index;
                switch (index = input.n(desc)) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // If tvseries occurs twice, B receives the list read the first time.
                        tvSeries = input.B(desc, 0, new l1.b.k.e<>(TvseriesSerializer.INSTANCE), tvSeries);
                        mask |= 1;
                        break;
                    default:
                        // Any index other than -1 or 0 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.q(desc);
        // The value must be an ArrayList, or null when tvseries never appeared.
        return new SeriesListLocal(mask, (ArrayList) tvSeries);
    }

    @Override
    public void e(l1.b.j.d encoder, Object value) {
        SeriesListLocal self = (SeriesListLocal) value;
        k1.j.b.h.e(encoder, "encoder");
        k1.j.b.h.e(self, "value");
        l1.b.i.p serialDesc = descriptor;
        // The encoder and its b result are both cast to l1.b.l.q.n, so another encoder type throws
        // ClassCastException.
        l1.b.j.b output = ((l1.b.l.q.n) encoder).b(serialDesc);
        k1.j.b.h.e(self, "self");
        k1.j.b.h.e(output, "output");
        k1.j.b.h.e(serialDesc, "serialDesc");
        l1.b.l.q.n jsonOutput = (l1.b.l.q.n) output;

        // Uses n and an unwrapped l1.b.k.e, the same pairing IndexSerializer uses for its list
        // elements.
        if (jsonOutput.t(serialDesc, 0) || !Outlines.isEmptyList(self.tvSeries)) {
            jsonOutput.n(serialDesc, 0, new l1.b.k.e<>(TvseriesSerializer.INSTANCE), self.tvSeries);
        }

        jsonOutput.s(serialDesc);
    }

    @Override
    public l1.b.i.p a() {
        return descriptor;
    }

    @Override
    public l1.b.b<?>[] b() {
        // The list serializer is not wrapped in A0, matching the B call in d for index 0.
        return new l1.b.b[]{new l1.b.k.e<>(TvseriesSerializer.INSTANCE)};
    }

    @Override
    public l1.b.b<?>[] c() {
        return x0.a;
    }
}
