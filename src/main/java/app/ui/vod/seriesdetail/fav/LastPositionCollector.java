/*
 * Decides on each emission whether the series can be resumed. It writes seriesLastPosition into
 * the given bundle and, when resuming, sets the play button's text to the continue string. The
 * values come from the fragment's getSeriesWatchHistory, not from the emitted object.
 */
package app.ui.vod.seriesdetail.fav;

import android.os.Bundle;

import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;
import com.xcloudtv.zeentv.R;

import app.data.favorite.SeriesWatchHistory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LastPositionCollector implements FlowCollector<SeriesWatchHistory> {
    public final SeriesDetailXcouldFragment fragment;
    public final Bundle bundle;

    public LastPositionCollector(SeriesDetailXcouldFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public Object emit(SeriesWatchHistory seriesWatchHistory, Continuation<? super Unit> continuation) {
        // Handle last position: resume only past the first five seconds
        Long uid = fragment.getSeriesWatchHistory().uid;
        // Resume needs a null or nonzero uid and a position of at least 5000: a position of 4999
        // stores 0 and keeps the label, while 5000 stores 5000 and sets the continue text.
        if ((uid == null || uid != 0L) && fragment.getSeriesWatchHistory().position >= 5000L) {
            fragment.getBinding().playButton.setText(fragment.getString(R.string.continue_text));
            bundle.putLong("seriesLastPosition", fragment.getSeriesWatchHistory().position);
        } else {
            // Writing 0 explicitly replaces any earlier seriesLastPosition held in this bundle.
            bundle.putLong("seriesLastPosition", 0L);
        }

        fragment.getBinding();
        fragment.getSeriesWatchHistory();
        return Unit.INSTANCE;
    }
}
