/*
 * Sets the detail fragment's favourite controls from a Resource of favourite ids, using
 * AppUtils.showView and hideView on the fragment's binding. On status ordinal 0 the data must be
 * non-null; entries equal to String.valueOf(movieId) are gathered, an empty result shows
 * favInfoButton and hides favInfoButtonDel, and any match hides favInfoButton and shows
 * favInfoButtonDel and favInfoIcon. Either way loadingView is set to 8, which is View.GONE. Any
 * other status leaves every view untouched, the loading view included.
 */
package app.ui.vod.detail.favorite;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;

import app.data.resource.Resource;

import app.util.AppUtils;

import java.util.ArrayList;

public final class XcloudFavLookupCollectorAlt implements kotlinx.coroutines.flow.FlowCollector {
    public final MovieDetailXcloudFragment fragment;

    public XcloudFavLookupCollectorAlt(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public Object emit(Object item, kotlin.coroutines.Continuation cont) {
        Resource resource = (Resource) item;
        switch (resource.status.ordinal()) {
            case 0:
                Object data = resource.data;
                // Intrinsics.checkNotNull throws a NullPointerException when ordinal 0 arrives
                // with null data, before any view is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);

                // Collect the favourite ids that match this movie
                Iterable iterable = (Iterable) data;
                MovieDetailXcloudFragment movieDetailXcloudFragment = this.fragment;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual((String) next, String.valueOf(movieDetailXcloudFragment.movieId))) {
                        arrayList.add(next);
                    }
                }
                // For movieId 40, data ["40", "7"] gives a one-element list and takes the else
                // branch, while an empty data list or ["7"] takes this branch. This branch does
                // not touch favInfoIcon, so it keeps whatever state an earlier emission gave it.
                if (arrayList.isEmpty()) {
                    AppCompatButton appCompatButton = this.fragment.getBinding().favInfoButton;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.favInfoButton");
                    AppUtils.showView(appCompatButton);
                    AppCompatButton appCompatButton2 = this.fragment.getBinding().favInfoButtonDel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.favInfoButtonDel");
                    AppUtils.hideView(appCompatButton2);
                } else {
                    AppCompatButton appCompatButton3 = this.fragment.getBinding().favInfoButton;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton3, "binding.favInfoButton");
                    AppUtils.hideView(appCompatButton3);
                    AppCompatButton appCompatButton4 = this.fragment.getBinding().favInfoButtonDel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton4, "binding.favInfoButtonDel");
                    AppUtils.showView(appCompatButton4);
                    AppCompatImageView appCompatImageView = this.fragment.getBinding().favInfoIcon;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.favInfoIcon");
                    AppUtils.showView(appCompatImageView);
                }
                this.fragment.getBinding().loadingView.setVisibility(8);
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
