/*
 * Supplies the one codec selector the renderers share: getCodecSelector returns DEFAULT_SELECTOR,
 * which is the CustomCodecSelector singleton.
 */
package app.player.media;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

public abstract class CodecSelectors {
    public static final MediaCodecSelector DEFAULT_SELECTOR = CustomCodecSelector.instance;
    public static final CodecSelectors NONE = null;

    /** The selector the players' renderers use. */
    public static MediaCodecSelector getCodecSelector() {
        return DEFAULT_SELECTOR;
    }
}
