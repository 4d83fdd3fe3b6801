/*
 * Collects lists of favorite IDs and sets the favorite controls from them. When a result with the
 * first-declared status holds the fragment's movieId, it hides the add button and shows the delete
 * button and the icon; otherwise it shows add and hides delete. Results with any other status
 * leave every view unchanged.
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
 * FavListCheckCollector is responsible for checking the list of favorite items
 * and updating the UI accordingly.
 *
 * @param fragment Reference to the SeriesDetailXcouldFragment that contains the UI elements.
 */
public final class FavListCheckCollector implements FlowCollector<Resource<List<String>>> {
    public final SeriesDetailXcouldFragment fragment;

    public FavListCheckCollector(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Resource<List<String>> status, Continuation<? super Unit> continuation) {
        Status RESOURCE_SUCCESS = status.getStatus();
        // The case is chosen by enum ordinal, so case 0 is whichever Status constant is declared
        // first; reordering that enum changes which results reach the UI code.
        switch (RESOURCE_SUCCESS.ordinal()) {
            case 0:
                List<String> data = status.getData();
                // A matching result with no list throws NullPointerException here, while an empty
                // list is accepted and leads to the not-favorite branch.
                Objects.requireNonNull(data);
                List<String> l = new ArrayList<>();
                for (String id : data) {
                    // movieId is compared as its decimal string, so an ID of 42 matches the entry
                    // "42" but not "042"; Objects.equals also lets null entries pass without
                    // throwing.
                    if (Objects.equals(id, String.valueOf(fragment.movieId))) {
                        l.add(id);
                    }
                }
                // Only whether anything matched counts, so a list holding the ID twice gives the
                // same result as one holding it once.
                if (l.isEmpty()) {
                    AppCompatButton appCompatButton = fragment.getBinding().favInfoButton;
                    AppUtils.showView(appCompatButton);
                    appCompatButton = fragment.getBinding().favInfoButtonDel;
                    // The icon is left as it was in this branch, so an icon shown by an earlier
                    // result stays visible.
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
