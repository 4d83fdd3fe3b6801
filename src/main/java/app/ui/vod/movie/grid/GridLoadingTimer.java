/*
 * Twenty-second countdown for the movies grid: 20000 ms in total, ticking every 1000 ms. Ticks do
 * nothing. If the countdown runs to the end, it hides the firstContainer layout and shows the
 * fragment's R.string.source_error message through AppUtils.showMessage.
 */
package app.ui.vod.movie.grid;

import android.os.CountDownTimer;
import android.widget.LinearLayout;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;
import com.xcloudtv.zeentv.R;

import app.ui.binding.CineflixListBinding;
import app.util.AppUtils;

public final class GridLoadingTimer extends CountDownTimer {
    public final MoviesGridFragment fragment;

    public GridLoadingTimer(MoviesGridFragment fragment) {
        super(20000L, 1000L);
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        LinearLayout linearLayout = ((CineflixListBinding) this.fragment.binding).firstContainer;
        AppUtils.hide(linearLayout);
        MoviesGridFragment moviesGridFragment = this.fragment;
        String message = moviesGridFragment.G(R.string.source_error);
        AppUtils.showMessage(moviesGridFragment, message);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }
}
