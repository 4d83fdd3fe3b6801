package app.player.media;

import f1.e.a.b.r3.y;

public abstract class CodecSelectors {
    /**
     * CustomCodecSelector holds no fields, so one shared instance can serve every request.
     */
    public static final y DEFAULT_SELECTOR = CustomCodecSelector.instance;
    public static final CodecSelectors NONE = null;
}
