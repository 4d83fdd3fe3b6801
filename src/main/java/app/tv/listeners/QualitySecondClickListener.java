/*
 * Click handler for the second quality button in the channel info bar. It calls the fragment's
 * changeQuality with the constant 1 and the infoChannelQualitySecond button read from the binding,
 * so the fragment receives the pressed button itself.
 */
package app.tv.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QualitySecondClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public QualitySecondClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onClick(View view) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null binding throws here, before changeQuality is reached.
        ViewDataBinding viewDataBinding = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        AppCompatButton appCompatButton = ((PlayerLayoutBinding) viewDataBinding).infoBarChannel.infoChannelQualitySecond;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.infoBarChannel.infoChannelQualitySecond");
        this$0.changeQuality(1, appCompatButton);
    }
}
