/*
 * Narrows ExoPlayer's default decoder list to a single decoder for MIME types that do not start
 * with "audio". getDecoderInfos first gets the list from MediaCodecSelector.DEFAULT. It then picks
 * the last non-secure decoder whose name contains the device's hardware name, or else the first
 * decoder of the default list. Audio types keep the whole default list. An exception during this
 * narrowing is logged, and the default list is returned as the default selector gave it.
 */
package app.player.media;

import android.os.Build;
import android.util.Log;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomCodecSelector implements MediaCodecSelector {
    /**
     * Shared instance with no state, referenced by CodecSelectors.DEFAULT_SELECTOR.
     */
    public static final CustomCodecSelector instance = new CustomCodecSelector();

    @Override
    public final List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        CodecSelectors codecSelectors = CodecSelectors.NONE;
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        MediaCodecSelector defaultSelector = MediaCodecSelector.DEFAULT;
        Intrinsics.checkNotNullExpressionValue(defaultSelector, "DEFAULT");
        // The default query runs outside the try, so a DecoderQueryException from it reaches the
        // caller instead of the catch below.
        List mediaCodecList = defaultSelector.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        Intrinsics.checkNotNullExpressionValue(mediaCodecList, "defaultMediaCodecSelecto…lingDecoder\n            )");
        try {
            Intrinsics.stringPlus("Requested MIME type: ", mimeType);
            // The check ignores case, so both "audio/mp4a-latm" and "Audio/..." skip narrowing and
            // keep every decoder the default selector found.
            if (!StringsKt.startsWith(mimeType, "audio", true)) {
                // Build.HARDWARE names the board or chip; below it is matched as a substring of
                // each decoder name.
                String ChipName = Build.HARDWARE;
                Intrinsics.checkNotNullExpressionValue(ChipName, "ChipName");
                // Allwinner chips report their hardware as "sun..."
                if (StringsKt.startsWith(ChipName, "sun", false)) {
                    ChipName = "allwinner";
                }
                Intrinsics.checkNotNullExpressionValue(ChipName, "ChipName");
                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaCodecList, 10));
                Iterator iterator = mediaCodecList.iterator();
                MediaCodecInfo matchingCodec = null;
                while (iterator.hasNext()) {
                    MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) iterator.next();
                    String codecName = mediaCodecInfo.name;
                    Intrinsics.checkNotNullExpressionValue(codecName, "it.name");
                    // The substring match ignores case, so hardware "allwinner" matches a decoder
                    // named "OMX.allwinner.video.decoder.avc". Later matches overwrite earlier
                    // ones, so the last match in the default order wins.
                    if (StringsKt.contains(codecName, ChipName, true)) {
                        String name = mediaCodecInfo.name;
                        Intrinsics.checkNotNullExpressionValue(name, "it.name");
                        // A name ending in "secure" (matched case-sensitively) is passed over even
                        // when it matches, so if only a secure decoder matches, the fallback
                        // branch below is used.
                        if (!StringsKt.endsWith(name, "secure", false)) {
                            Intrinsics.stringPlus("MatchedHWCodec: ", mediaCodecInfo);
                            matchingCodec = mediaCodecInfo;
                        }
                    }
                    results.add(kotlin.Unit.INSTANCE);
                }
                // The hardware case and the fallback case both return exactly one decoder. An
                // empty default list yields an empty list.
                if (matchingCodec != null) {
                    String hwFound = "HW Found Codecs for " + mimeType + ": " + mediaCodecList;
                    String hwSelected = "HW Selected Codec for " + mimeType + ": " + matchingCodec;
                    mediaCodecList = CollectionsKt.mutableListOf(new MediaCodecInfo[]{matchingCodec});
                } else if (!mediaCodecList.isEmpty()) {
                    String swFound = "SW Found Codecs for " + mimeType + ": " + mediaCodecList;
                    Intrinsics.stringPlus("SW Selected Codec: ", CollectionsKt.first(mediaCodecList));
                    // The fallback keeps only the first decoder in the default selector's order,
                    // whether or not it is a hardware decoder.
                    mediaCodecList = CollectionsKt.mutableListOf(new MediaCodecInfo[]{(MediaCodecInfo) CollectionsKt.first(mediaCodecList)});
                } else {
                    Intrinsics.stringPlus("No SW Codecs found for ", mimeType);
                    mediaCodecList = new ArrayList();
                }
            }
        } catch (Exception e) {
            // The error is only logged and the method still returns, so the caller gets the
            // default list without narrowing.
            Log.e("CustomCodecSelector", "Error during codec selection for " + mimeType + ": " + e);
            e.printStackTrace();
        }
        return mediaCodecList;
    }
}
