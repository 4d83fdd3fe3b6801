/*
 * Click handler that cancels the fragment's info bar countdown timer and does nothing else.
 */
package app.tv.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TvCancelTimerClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public TvCancelTimerClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CountDownTimer countDownTimer = fragment.infoBarTimer;
        // An unassigned infoBarTimer is not ignored: the else branch throws
        // UninitializedPropertyAccessException naming it, so this listener must only fire after
        // the fragment has created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("infoBarTimer");
            throw null;
        }
    }
}
