/*
 * Hides the TV fragment's channel info bar once 8000 ms have passed since start, ticking every 100
 * ms with no work per tick. The bar is left showing while the last-watched channels panel is
 * visible.
 */
package app.tv.listeners;

import android.os.CountDownTimer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerLayoutBinding;

public final class ChannelInfoTimer extends CountDownTimer {
    public final TvFragment fragment;

    public ChannelInfoTimer(TvFragment tvFragment) {
        super(8000, 100);
        this.fragment = tvFragment;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // Any exception from the view lookups is printed rather than thrown.
        try {
            View view = ((PlayerLayoutBinding) this.fragment.viewBinding).clLastWatchedChannels;
            // 0 is View.VISIBLE.
            if (view.getVisibility() != 0) {
                View constraintLayout2 = ((PlayerLayoutBinding) this.fragment.viewBinding).infoBarChannel.infoLayout;
                app.util.AppUtils.hideView(constraintLayout2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
    }
}
