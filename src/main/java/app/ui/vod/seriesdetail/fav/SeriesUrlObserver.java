/*
 * On each change to a list, reads the series item's genre and passes it to filterGenreNames; the
 * list argument is not used.
 */
package app.ui.vod.seriesdetail.fav;

import androidx.lifecycle.Observer;

import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

import app.util.AppUtils;

import java.util.List;
import java.util.Objects;

public final class SeriesUrlObserver implements Observer<List<?>> {
    public final SeriesDetailXcouldFragment fragment;

    public SeriesUrlObserver(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<?> seasons) {
        fragment.getBinding();
        String genre = fragment.getSerieItem().getGenre();
        // A null genre throws NullPointerException before any filtering happens.
        Objects.requireNonNull(genre);
        AppUtils.filterGenreNames(genre);
    }
}
