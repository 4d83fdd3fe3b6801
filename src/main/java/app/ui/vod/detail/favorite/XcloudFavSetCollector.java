/*
 * Updates the detail fragment's favourite controls through AppUtils when a Resource arrives:
 * favInfoButton goes to revealView, favInfoIcon to collapseView and favInfoButtonDel to hideView,
 * and focus then moves to favInfoButton. Any status other than ordinal 0 changes nothing, and emit
 * always returns Unit.INSTANCE.
 */
package app.ui.vod.detail.favorite;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;

import app.data.resource.Resource;

import app.util.AppUtils;

public final class XcloudFavSetCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final MovieDetailXcloudFragment fragment;

    public XcloudFavSetCollector(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public Object emit(Object item, kotlin.coroutines.Continuation cont) {
        // Only the first status value (ordinal 0) updates the buttons
        switch (((Resource) item).status.ordinal()) {
            case 0:
                AppCompatButton appCompatButton = this.fragment.getBinding().favInfoButton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.favInfoButton");
                AppUtils.revealView(appCompatButton);
                AppCompatImageView appCompatImageView = this.fragment.getBinding().favInfoIcon;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.favInfoIcon");
                AppUtils.collapseView(appCompatImageView);
                AppCompatButton appCompatButton2 = this.fragment.getBinding().favInfoButtonDel;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.favInfoButtonDel");
                AppUtils.hideView(appCompatButton2);
                // Focus is requested after the three visibility calls; Android does not give focus
                // to a view that is not visible, so running this earlier could leave focus where
                // it was.
                this.fragment.getBinding().favInfoButton.requestFocus();
                break;
            default:
        }
        return kotlin.Unit.INSTANCE;
    }
}
