package app.ui.leanback.presenters;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.leanback_helper.LeanbackContainerFragment;

import e1.p.h.c2;
import e1.p.h.g2;
import e1.p.h.k2;
import e1.p.h.q;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a selected row item to the fragment's onVodSelected callback, but only if it is a
 * VodListLocal.Vod.
 */
public final class LeanbackVodSelectListener implements q {
    public final LeanbackContainerFragment fragment;

    public LeanbackVodSelectListener(LeanbackContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(c2.a itemViewHolder, Object item, k2.a rowViewHolder, Object row) {
        LeanbackContainerFragment fragment2 = this.fragment;
        // This cast throws if the row is not a g2.
        g2 selectedRow = (g2) row;
        int defaultPosition = LeanbackContainerFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        if (item instanceof VodListLocal.Vod) {
            k1.j.a.b stringCallback = fragment2.onVodSelected;
            // With no callback set, the selection is dropped.
            if (stringCallback != null) {
                stringCallback.d(item);
            }
        }
    }
}
