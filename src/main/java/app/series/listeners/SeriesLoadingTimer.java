/*
 * Acts as a loading timeout: a 20-second countdown that, unless cancelled first, hides the
 * fragment's progress view and shows a short source-error toast.
 */
package app.series.listeners;

import android.os.CountDownTimer;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.CineflixFilterBinding;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesLoadingTimer extends CountDownTimer {
    public final SeriesFragment fragment;

    public SeriesLoadingTimer(SeriesFragment seriesFragment) {
        // The countdown runs 20000 ms with a 1000 ms tick; onTick is empty, so only the finish has
        // any effect.
        super(20000L, 1000L);
        this.fragment = seriesFragment;
    }

    @Override
    public void onFinish() {
        // onFinish assumes the fragment's binding still exists; checkNotNull throws if the timer
        // outlives the view without being cancelled.
        ViewDataBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayout linearLayout = ((CineflixFilterBinding) binding).progress;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.progress");
        app.util.AppUtils.collapseView(linearLayout);
        SeriesFragment seriesFragment = this.fragment;
        String message = seriesFragment.getString(R.string.source_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.source_error)");
        app.util.AppUtils.showShortToast(seriesFragment, message);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
