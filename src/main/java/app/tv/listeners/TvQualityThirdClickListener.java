/*
 * Click handler for the third quality button in the info bar: it passes slot 2 and that button to
 * fragment.changeQuality.
 */
package app.tv.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.PlayerLayoutBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TvQualityThirdClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public TvQualityThirdClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewDataBinding viewDataBinding = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // A null binding throws NullPointerException before changeQuality is reached.
        AppCompatButton appCompatButton = ((PlayerLayoutBinding) viewDataBinding).infoBarChannel.infoChannelQualityThird;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.infoBarChannel.infoChannelQualityThird");
        // Slot 2 pairs with the third button, as slot 0 pairs with the first in
        // TvQualityFirstClickListener; changeQuality gets both the slot and the view that was
        // pressed.
        fragment.changeQuality(2, appCompatButton);
    }
}
