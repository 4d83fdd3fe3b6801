/*
 * Long-press handler on the info bar. It shows the info bar, seeks five minutes back through
 * seekByMinutes(-5), sets the fragment's skipHandleOk flag and keeps focus on the info bar view.
 */
package app.tv.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.PlayerLayoutBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TvInfoBarLongClickListener implements View.OnLongClickListener {
    public final TvFragment fragment;

    public TvInfoBarLongClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        TvFragment fragment = this.fragment;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewDataBinding viewDataBinding = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        fragment.showInfoBar(((PlayerLayoutBinding) viewDataBinding).infoBarChannel.infoBarView);
        fragment.seekByMinutes(-5);
        // Set after the seek and before focus moves; the flag lives on the fragment, where its own
        // code reads it.
        fragment.skipHandleOk = true;
        ViewDataBinding viewDataBinding2 = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        ((PlayerLayoutBinding) viewDataBinding2).infoBarChannel.infoBarView.requestFocus();
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click for it.
        return true;
    }
}
