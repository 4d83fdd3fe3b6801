package app.ui.leanback.presenters;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.leanback_helper.LeanbackContainerFragment;

import e1.p.h.c2;
import e1.p.h.k2;
import e1.p.h.p;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a VodListLocal.Vod item to the fragment's onVodFocused callback.
 */
public final class LeanbackItemClickListener implements p {
    public final LeanbackContainerFragment fragment;

    public LeanbackItemClickListener(LeanbackContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(c2.a itemViewHolder, Object item, k2.a rowViewHolder, Object row) {
        LeanbackContainerFragment fragment2 = this.fragment;
        int defaultPosition = LeanbackContainerFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        if (item instanceof VodListLocal.Vod) {
            k1.j.a.b stringCallback = fragment2.onVodFocused;
            // Other item types, or an unset callback, do nothing.
            if (stringCallback != null) {
                stringCallback.d(item);
            }
        }
    }
}
