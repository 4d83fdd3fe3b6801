/*
 * On each change to a list, looks up the language name for the view model's series detail; the
 * list passed in is not read.
 */
package app.ui.vod.seriesdetail.fav;

import androidx.lifecycle.Observer;

import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

import java.util.List;
import java.util.Objects;

public final class SeasonsObserver implements Observer<List<?>> {
    public final SeriesDetailXcouldFragment fragment;

    public SeasonsObserver(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<?> seasons) {
        fragment.getBinding();
        // Throws NullPointerException if the view model detail, its inner detail or its languageId
        // is null, so the detail must be loaded before this observer fires.
        SeriesDetailsLocal detail = fragment.getSeriesVM().seriesDetail.getValue();
        Objects.requireNonNull(detail);
        SeriesDetailsLocal.Detail series = detail.detail;
        Objects.requireNonNull(series);
        Integer tla = series.languageId;
        Objects.requireNonNull(tla);
        fragment.getLanguageName(tla);
    }
}
