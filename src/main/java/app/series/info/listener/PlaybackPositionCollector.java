/*
 * Runs on each collected value and uses the fragment's watch history, read fresh on every call, to
 * decide whether resuming is offered. It stores the resume position in the shared bundle under
 * "seriesLastPosition" and shows or collapses the continue button. Then it pushes the watch
 * history into the binding.
 */
package app.series.info.listener;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import app.data.favorite.SeriesWatchHistory;
import app.ui.binding.SeriesDetailBinding;
import app.ui.binding.SeriesDetailBindingBase;
import app.util.AppUtils;

import k1.h.c;

public final class PlaybackPositionCollector<T> implements l1.a.c2.b {
    public final SeriesInfoFragment fragment;
    public final Bundle bundle;

    public PlaybackPositionCollector(SeriesInfoFragment seriesInfoFragment, Bundle bundle) {
        this.fragment = seriesInfoFragment;
        this.bundle = bundle;
    }

    @Override
    public Object l(Object value, c continuation) {
        Long duration = fragment.getWatchHistory().duration;
        // Offer "continue" only after at least 5 seconds were watched
        if((duration == null || duration.longValue() != 0L) && fragment.getWatchHistory().position >= 5000L) {
            bundle.putLong("seriesLastPosition", fragment.getWatchHistory().position);
            AppCompatButton continueButton = fragment.getBinding().continueButton;
            AppUtils.showView(continueButton);
            View playView = fragment.getBinding().playView;
            // The play view is shown only in this branch; the other branch leaves it as it was.
            AppUtils.showView(playView);
        }
        else {
            // Storing 0 overwrites any resume position left in the bundle by an earlier call, so
            // no stale value remains.
            bundle.putLong("seriesLastPosition", 0L);
            AppCompatButton continueButton = fragment.getBinding().continueButton;
            AppUtils.collapseView(continueButton);
        }
        SeriesDetailBindingBase binding = fragment.getBinding();
        SeriesWatchHistory watchHistory = fragment.getWatchHistory();
        SeriesDetailBinding detailBinding = (SeriesDetailBinding)binding;
        detailBinding.watchHistory = watchHistory;
        synchronized(detailBinding) {
            // The dirty bit is set under the binding's lock, before b and p are called.
            detailBinding.dirtyFlags |= 2L;
        }
        detailBinding.b(25);
        detailBinding.p();
        return k1.e.a;
    }
}
