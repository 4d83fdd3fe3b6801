/*
 * Forwards selection changes in a Leanback rows fragment. When the selected item is a
 * VodListLocal.Vod, it is passed to the fragment's onVodSelected callback, if one is set. Other
 * items, or a missing callback, are ignored.
 */
package app.ui.leanback.presenters;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.leanback_helper.LeanbackContainerFragment;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.OnItemViewSelectedListener;

import kotlin.jvm.internal.Intrinsics;

public final class LeanbackVodSelectListener implements OnItemViewSelectedListener {
    public final LeanbackContainerFragment fragment;

    public LeanbackVodSelectListener(LeanbackContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        LeanbackContainerFragment fragment2 = this.fragment;
        Row selectedRow = (Row) row;
        int defaultPosition = LeanbackContainerFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // Leanback reports selection as focus moves across items, so this can run often; the
        // instanceof check skips everything that is not a Vod.
        if (item instanceof VodListLocal.Vod) {
            kotlin.jvm.functions.Function1 stringCallback = fragment2.getOnVodSelected();
            if (stringCallback != null) {
                stringCallback.invoke(item);
            }
        }
    }
}
