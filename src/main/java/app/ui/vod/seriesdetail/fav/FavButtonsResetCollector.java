package app.ui.vod.seriesdetail.fav;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

import app.data.resource.Resource;
import app.util.AppUtils;

import com.welvania.iptv.data.Status;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * FavButtonsResetCollector shows the Add to Favorites button and hides the favorite icon
 * and the Delete from Favorites button once the collected operation succeeds.
 *
 * @param fragment Reference to the SeriesDetailXcouldFragment that contains the UI elements.
 */
public final class FavButtonsResetCollector implements FlowCollector<Resource<Boolean>> {
    public final SeriesDetailXcouldFragment fragment;

    public FavButtonsResetCollector(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Resource<Boolean> status, Continuation<? super Unit> continuation) {
        Status RESOURCE_SUCCESS = status.getStatus();
        switch (RESOURCE_SUCCESS.ordinal()) {
            // Same ordinal-0 success test as the other button collectors. Moving constants in
            // Status changes this behaviour.
            case 0:
                AppCompatButton appCompatButton = fragment.getBinding().favInfoButton;
                AppUtils.revealView(appCompatButton);
                AppCompatImageView itemThumbnail = fragment.getBinding().favInfoIcon;
                AppUtils.collapseView(itemThumbnail);
                AppCompatButton appCompatButton1 = fragment.getBinding().favInfoButtonDel;
                AppUtils.hideView(appCompatButton1);
                // The add button takes focus because the delete button it replaces is hidden.
                fragment.getBinding().favInfoButton.requestFocus();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

}
