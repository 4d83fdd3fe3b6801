/*
 * Countdown that collapses the fragment's info dialog when it runs out. Ticks do nothing, so only
 * the end of the countdown has an effect.
 */
package app.tv.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HideInfoDialogTimer extends CountDownTimer {
    public final TvFragment fragment;

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // A null binding makes checkNotNull throw, and a binding of another type makes the cast
        // throw. Either exception is printed and the dialog is left as it is.
        try {
            PlayerLayoutBinding binding = (PlayerLayoutBinding) this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            View view = binding.dialogInfo.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.dialogInfo.root");
            AppUtils.collapseView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HideInfoDialogTimer(TvFragment fragment) {
        // Runs 7700 ms in total with a tick every 100 ms, so about 77 empty ticks pass before
        // onFinish.
        super(7700L, 100L);
        this.fragment = fragment;
    }
}
