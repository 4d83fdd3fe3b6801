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
 * FavButtonsDeleteCollector hides the Add to Favorites button and shows the favorite icon
 * and the Delete from Favorites button once the collected operation succeeds.
 *
 * @param fragment Reference to the SeriesDetailXcouldFragment that contains the UI elements.
 */
public final class FavButtonsDeleteCollector implements FlowCollector<Resource<Boolean>> {
    public final SeriesDetailXcouldFragment fragment;

    public FavButtonsDeleteCollector(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Resource<Boolean> status, Continuation<? super Unit> continuation) {
        Status RESOURCE_SUCCESS = status.getStatus();
        // Ordinal 0 counts as success, and every other status leaves the buttons unchanged.
        // Reordering the Status constants changes which status triggers this.
        switch (RESOURCE_SUCCESS.ordinal()) {
            case 0:
                // Handle success case
                AppCompatButton appCompatButton = fragment.getBinding().favInfoButton;
                AppUtils.collapseView(appCompatButton);
                AppCompatImageView itemThumbnail = fragment.getBinding().favInfoIcon;
                AppUtils.revealView(itemThumbnail);
                AppCompatButton appCompatButton1 = fragment.getBinding().favInfoButtonDel;
                AppUtils.revealView(appCompatButton1);
                // Focus moves to the delete button because the add button that may have held it
                // was just collapsed.
                fragment.getBinding().favInfoButtonDel.requestFocus();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

}
