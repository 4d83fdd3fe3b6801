/*
 * Updates the favorite controls from a collected list of favorite IDs. A result whose status has
 * ordinal 0 is scanned for the fragment's movieId. A match hides the add button and shows the
 * delete button and the icon. No match shows add and hides delete. Any other status returns
 * without touching the views.
 */
package app.ui.vod.seriesdetail.fav;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

import app.data.resource.Resource;
import app.util.AppUtils;

import com.welvania.iptv.data.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * FavListCollector is responsible for collecting the list of favorite items
 * and updating the UI accordingly.
 *
 * @param fragment Reference to the SeriesDetailXcouldFragment that contains the UI elements.
 */
public final class FavListCollector implements FlowCollector<Resource<List<String>>> {

    public final SeriesDetailXcouldFragment fragment;

    public FavListCollector(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Resource<List<String>> status, Continuation<? super Unit> continuation) {
        Status RESOURCE_SUCCESS = status.getStatus();
        // Dispatching on ordinal ties case 0 to the first constant of Status, so changing that
        // enum's order changes which emissions update the buttons.
        switch (RESOURCE_SUCCESS.ordinal()) {
            case 0:
                // Handle success case
                List<String> data = status.getData();
                // Throws NullPointerException when a status-0 result carries null data; an empty
                // list simply takes the no-match branch.
                Objects.requireNonNull(data);
                List<String> l = new ArrayList<>();
                for (String id : data) {
                    // The ID is converted with String.valueOf before comparing, so movieId 7
                    // matches "7" only, and null entries in the list are skipped without error.
                    if (Objects.equals(id, String.valueOf(fragment.movieId))) {
                        l.add(id);
                    }
                }
                // Any number of matches, including duplicates, leads to the same favorite layout;
                // only an empty match list picks the add layout.
                if (l.isEmpty()) {
                    AppCompatButton appCompatButton = fragment.getBinding().favInfoButton;
                    AppUtils.showView(appCompatButton);
                    appCompatButton = fragment.getBinding().favInfoButtonDel;
                    // The favorite icon is not changed here, so it keeps whatever visibility it
                    // had before this emission.
                    AppUtils.hideView(appCompatButton);
                } else {
                    AppCompatButton appCompatButton = fragment.getBinding().favInfoButton;
                    AppUtils.hideView(appCompatButton);
                    appCompatButton = fragment.getBinding().favInfoButtonDel;
                    AppUtils.showView(appCompatButton);
                    // reveal icon
                    AppCompatImageView itemThumbnail = fragment.getBinding().favInfoIcon;
                    AppUtils.showView(itemThumbnail);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }


}
