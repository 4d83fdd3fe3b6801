package app.tv.listeners;

import android.os.CountDownTimer;

/**
 * A 100 ms countdown with 50 ms ticks; both onFinish and onTick are empty.
 */
public final class TvSecondaryDelayTimer extends CountDownTimer {
    public TvSecondaryDelayTimer() {
        super(100L, 50L);
    }

    @Override
    public void onFinish() {}

    @Override
    public void onTick(long millisUntilFinished) {}
}
