/*
 * Forwards clicks in a Leanback rows fragment. When the clicked item is a VodListLocal.Vod, it is
 * passed to the fragment's onVodFocused callback, if one is set. Clicks on other item types, or
 * while no callback is set, are ignored.
 */
package app.ui.leanback.presenters;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.leanback_helper.LeanbackContainerFragment;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;

import kotlin.jvm.internal.Intrinsics;

public final class LeanbackItemClickListener implements OnItemViewClickedListener {
    public final LeanbackContainerFragment fragment;

    public LeanbackItemClickListener(LeanbackContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        LeanbackContainerFragment fragment2 = this.fragment;
        int defaultPosition = LeanbackContainerFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        if (item instanceof VodListLocal.Vod) {
            // The callback is read at click time, so one assigned after this listener was created
            // is still used.
            kotlin.jvm.functions.Function1 stringCallback = fragment2.getOnVodFocused();
            if (stringCallback != null) {
                stringCallback.invoke(item);
            }
        }
    }
}
