/*
 * CountDownTimer running 100 ms with 50 ms ticks; both its finish and tick callbacks are empty.
 */
package app.ui.adult.handlers;

import android.os.CountDownTimer;

public final class IdleCountdownTimer extends CountDownTimer {
    public IdleCountdownTimer() {
        super(100, 50);
    }

    public void onFinish() {
    }

    public void onTick(long millisUntilFinished) {
    }
}
