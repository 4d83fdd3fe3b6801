/*
 * Rebuilds the season selector whenever the series detail changes. It asks the fragment to show
 * episodes for its season, then builds one label per season from the view model's episodes. It
 * puts those labels into a new adapter that keeps the fragment's seasonPosition selected. Finally
 * it shows the content layout and collapses the loading image.
 */
package app.ui.vod.seriesdetail.fav;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

import app.ui.player.subtitle.StringButtonAdapter;
import app.util.AppUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SeriesDetailObserver implements Observer<SeriesDetailsLocal> {
    public final SeriesDetailXcouldFragment fragment;

    public SeriesDetailObserver(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(SeriesDetailsLocal detail) {
        fragment.showEpisodesForSeason();
        // The observed value itself is not read; the episodes come from the view model's current
        // detail, which must be non-null.
        SeriesDetailsLocal epissodes = fragment.getSeriesVM().seriesDetail.getValue();
        Objects.requireNonNull(epissodes);
        // one label per distinct season, in order of first appearance
        Set<String> seasons = new LinkedHashSet<>();
        Iterator<SeriesDetailsLocal.Episodes> iterator = epissodes.episodes.iterator();
        while (iterator.hasNext()) {
            // Episodes from seasons 1, 1, 2, 1 give the two labels "Season 1" and "Season 2", in
            // that order.
            seasons.add("Season " + iterator.next().season);
        }
        List<String> data = new java.util.ArrayList<>(seasons);
        StringButtonAdapter adapter = new StringButtonAdapter(data, fragment);
        // The fragment's seasonPosition is copied into the new adapter before it is attached to
        // the grid.
        adapter.selectedPosition = fragment.seasonPosition;
        fragment.getBinding().fragmentMovieSeasonGridView.setAdapter(adapter);
        ConstraintLayout fragmentMovieCl = fragment.getBinding().fragmentMovieCl;
        // The content is revealed and the loader collapsed only after the adapter is in place.
        AppUtils.showView(fragmentMovieCl);
        AppCompatImageView loading = fragment.getBinding().loading;
        AppUtils.collapseView(loading);
    }
}
