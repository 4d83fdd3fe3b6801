/*
 * Focus handler that copies the view's focus into channelMenuEnabled and hides the info bar when
 * focus is gained. Losing focus only clears the flag.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TvFocusChangeListener implements View.OnFocusChangeListener {
    public final TvFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TvFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.channelMenuEnabled = hasFocus;
        if (hasFocus) {
            fragment.hideInfoBar();
        }
    }

    public TvFocusChangeListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
