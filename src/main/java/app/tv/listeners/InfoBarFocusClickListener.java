/*
 * Click handler that shows the channel info bar with infoBarFocus as its argument, sets the
 * fragment's isFirstLaunch flag and then focuses infoBarFocus.
 */
package app.tv.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.PlayerControlsBinding2;
import app.ui.binding.PlayerLayoutBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class InfoBarFocusClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public InfoBarFocusClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onClick(View view) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewDataBinding viewDataBinding = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        PlayerLayoutBinding playerLayoutBinding = (PlayerLayoutBinding) viewDataBinding;
        ViewDataBinding viewDataBinding2 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        // This line only checks: the cast throws ClassCastException if infoBarChannel is not a
        // PlayerControlsBinding2, requireNonNull throws if it is null, and the result is
        // discarded.
        Objects.requireNonNull((PlayerControlsBinding2) ((PlayerLayoutBinding) viewDataBinding2).infoBarChannel);
        ViewDataBinding viewDataBinding3 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding3);
        this$0.showInfoBar(((PlayerLayoutBinding) viewDataBinding3).infoBarChannel.infoBarFocus);
        // Set after showInfoBar, so that call still sees the flag's previous value.
        this$0.isFirstLaunch = true;
        // Focus is requested last, after showInfoBar has had its chance to make the bar visible,
        // because a view that isn't visible cannot take focus.
        ViewDataBinding viewDataBinding4 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding4);
        ((PlayerLayoutBinding) viewDataBinding4).infoBarChannel.infoBarFocus.requestFocus();
    }
}
