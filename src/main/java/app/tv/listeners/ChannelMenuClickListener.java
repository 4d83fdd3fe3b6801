/*
 * Click handler that collapses the channel menu's side parts and then shows the info bar. It calls
 * showView and then gone on the channel widgets container, hides the three vertical labels (plain,
 * language and genre), and finally calls the fragment's no-argument showInfoBar. Each view is
 * fetched anew from the fragment's binding, which has to be non-null for the whole click.
 */
package app.tv.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.util.VerticalTextView;

import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMenuClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public ChannelMenuClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onClick(View view) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewDataBinding viewDataBinding = this$0.binding;
        // Throws if the fragment's binding is null, before any view has been touched.
        Intrinsics.checkNotNull(viewDataBinding);
        ConstraintLayout constraintLayout = ((PlayerLayoutBinding) viewDataBinding).channelMenuLayout.channelMenu.tvChannelwidgets;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.channelMenuLayou…nnelMenu.tvChannelwidgets");
        AppUtils.showView(constraintLayout);
        ViewDataBinding viewDataBinding2 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        ConstraintLayout constraintLayout2 = ((PlayerLayoutBinding) viewDataBinding2).channelMenuLayout.channelMenu.tvChannelwidgets;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.channelMenuLayou…nnelMenu.tvChannelwidgets");
        AppUtils.gone(constraintLayout2);
        ViewDataBinding viewDataBinding3 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding3);
        VerticalTextView verticalTextView = ((PlayerLayoutBinding) viewDataBinding3).channelMenuLayout.tvVerticalText;
        Intrinsics.checkNotNullExpressionValue(verticalTextView, "binding.channelMenuLayout.tvVerticalText");
        AppUtils.gone(verticalTextView);
        ViewDataBinding viewDataBinding4 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding4);
        VerticalTextView verticalTextView2 = ((PlayerLayoutBinding) viewDataBinding4).channelMenuLayout.tvVerticalTextLang;
        Intrinsics.checkNotNullExpressionValue(verticalTextView2, "binding.channelMenuLayout.tvVerticalTextLang");
        AppUtils.gone(verticalTextView2);
        ViewDataBinding viewDataBinding5 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding5);
        // Unlike the close path in ChannelItemClickListener, the genre label is hidden here as
        // well.
        VerticalTextView verticalTextView3 = ((PlayerLayoutBinding) viewDataBinding5).channelMenuLayout.tvVerticalTextGenre;
        Intrinsics.checkNotNullExpressionValue(verticalTextView3, "binding.channelMenuLayout.tvVerticalTextGenre");
        AppUtils.gone(verticalTextView3);
        // This is the no-argument showInfoBar, as opposed to the showInfoBar(View) overload that
        // other listeners call with null or with a focus target.
        this$0.showInfoBar();
    }
}
