package app.player.media;

import android.os.Build;
import android.util.Log;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil$DecoderQueryException;

import f1.e.a.b.r3.f0;
import f1.e.a.b.r3.w;
import f1.e.a.b.r3.y;

import k1.f.l;
import k1.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Narrows the decoder list to a single entry for non-audio MIME types. Audio requests get back the
 * list from f0.e unchanged.
 */
public final class CustomCodecSelector implements y {
    public static final CustomCodecSelector instance = new CustomCodecSelector();

    @Override
    public final List a(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil$DecoderQueryException {
        CodecSelectors codecSelectors = CodecSelectors.NONE;
        Intrinsics.e(mimeType, "mimeType");
        y defaultSelector = f0::e;
        Intrinsics.d(defaultSelector, "DEFAULT");
        // This list is fetched before the try block. If anything inside the try throws, it is
        // returned as it stands.
        List mediaCodecList = f0.e(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        Intrinsics.d(mediaCodecList, "defaultMediaCodecSelecto…lingDecoder\n            )");
        try {
            Intrinsics.j("Requested MIME type: ", mimeType);
            // Types for which this "audio" check holds skip selection entirely.
            if (!k1.p.g.b(mimeType, "audio", true)) {
                // Build.HARDWARE is the device's hardware name. Decoder names are matched against
                // it below.
                String ChipName = Build.HARDWARE;
                Intrinsics.d(ChipName, "ChipName");
                // Allwinner chips report their hardware as "sun..."
                if (k1.p.g.H(ChipName, "sun", false, 2)) {
                    ChipName = "allwinner";
                }
                Intrinsics.d(ChipName, "ChipName");
                ArrayList results = new ArrayList(h1.a.q.a.M(mediaCodecList, 10));
                Iterator iterator = mediaCodecList.iterator();
                w matchingCodec = null;
                // Every candidate is scanned, and a later match overwrites an earlier one, so the
                // last match wins. A name that passes the "secure" check is never chosen here.
                while (iterator.hasNext()) {
                    w mediaCodecInfo = (w) iterator.next();
                    String codecName = mediaCodecInfo.a_3;
                    Intrinsics.d(codecName, "it.name");
                    if (k1.p.g.b(codecName, ChipName, true)) {
                        String name = mediaCodecInfo.a_3;
                        Intrinsics.d(name, "it.name");
                        if (!k1.p.g.d(name, "secure", false, 2)) {
                            Intrinsics.j("MatchedHWCodec: ", mediaCodecInfo);
                            matchingCodec = mediaCodecInfo;
                        }
                    }
                    results.add(k1.e.a);
                }
                // The result holds at most one decoder: the hardware match if there is one,
                // otherwise the entry l.t returns. Empty input gives an empty list.
                if (matchingCodec != null) {
                    String hwFound = "HW Found Codecs for " + mimeType + ": " + mediaCodecList;
                    String hwSelected = "HW Selected Codec for " + mimeType + ": " + matchingCodec;
                    mediaCodecList = l.P(new w[]{matchingCodec});
                } else if (!mediaCodecList.isEmpty()) {
                    String swFound = "SW Found Codecs for " + mimeType + ": " + mediaCodecList;
                    Intrinsics.j("SW Selected Codec: ", l.t(mediaCodecList));
                    mediaCodecList = l.P(new w[]{(w) l.t(mediaCodecList)});
                } else {
                    Intrinsics.j("No SW Codecs found for ", mimeType);
                    mediaCodecList = new ArrayList();
                }
            }
        } catch (Exception e) {
            Log.e("CustomCodecSelector", "Error during codec selection for " + mimeType + ": " + e);
            e.printStackTrace();
        }
        return mediaCodecList;
    }
}
