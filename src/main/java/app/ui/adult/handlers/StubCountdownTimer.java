/*
 * A 100 ms CountDownTimer with 50 ms ticks and empty finish and tick callbacks.
 */
package app.ui.adult.handlers;

import android.os.CountDownTimer;

public final class StubCountdownTimer extends CountDownTimer {
    public StubCountdownTimer() {
        super(100, 50);
    }

    public void onFinish() {
    }

    public void onTick(long millisUntilFinished) {
    }
}
