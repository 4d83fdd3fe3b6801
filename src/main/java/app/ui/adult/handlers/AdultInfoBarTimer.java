/*
 * Timer for the adult live screen's channel info bar. It runs for five seconds with 100 ms ticks
 * that do nothing, then hides the info bar's root layout.
 */
package app.ui.adult.handlers;

import android.os.CountDownTimer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.adult.AdultLiveFragment;

import app.ui.binding.AdultLiveBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AdultInfoBarTimer extends CountDownTimer {
    public final AdultLiveFragment fragment;

    public AdultInfoBarTimer(AdultLiveFragment adultLiveFragment) {
        super(5000, 100);
        this.fragment = adultLiveFragment;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        // If the fragment's binding is already null when the timer ends, checkNotNull throws. The
        // exception is caught and printed, so a late finish does not crash the app.
        try {
            ViewDataBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout constraintLayout = ((AdultLiveBinding) binding).infoBarChannel.rootLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.infoBarChannel.infoLayout");
            app.util.AppUtils.hideView(constraintLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
