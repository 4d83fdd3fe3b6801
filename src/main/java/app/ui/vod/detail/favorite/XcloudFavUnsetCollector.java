/*
 * Runs on each Resource emitted to it; status ordinal 0 triggers the view changes described above
 * the class, and any other status leaves the views alone. emit returns Unit.INSTANCE in every
 * case, so the emitter gets no sign of which path ran. Its steps match XcloudFavSetCollector
 * except that favInfoButton goes to AppUtils.showView instead of revealView and favInfoIcon to
 * hideView instead of collapseView.
 */
package app.ui.vod.detail.favorite;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;

import app.data.resource.Resource;

import app.util.AppUtils;

/**
 * After a removed favourite: shows favInfoButton and hides favInfoIcon and favInfoButtonDel.
 */
public final class XcloudFavUnsetCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final MovieDetailXcloudFragment fragment;

    public XcloudFavUnsetCollector(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public Object emit(Object item, kotlin.coroutines.Continuation cont) {
        // Only the first status value (ordinal 0) updates the buttons
        switch (((Resource) item).status.ordinal()) {
            case 0:
                AppCompatButton appCompatButton = this.fragment.getBinding().favInfoButton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.favInfoButton");
                AppUtils.showView(appCompatButton);
                AppCompatImageView appCompatImageView = this.fragment.getBinding().favInfoIcon;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.favInfoIcon");
                AppUtils.hideView(appCompatImageView);
                AppCompatButton appCompatButton2 = this.fragment.getBinding().favInfoButtonDel;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.favInfoButtonDel");
                AppUtils.hideView(appCompatButton2);
                // Focus goes to the add button that is shown again.
                this.fragment.getBinding().favInfoButton.requestFocus();
                break;
            default:
        }
        return kotlin.Unit.INSTANCE;
    }
}
