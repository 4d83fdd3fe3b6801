/*
 * Focus-change handler that only checks that its fragment reference is non-null and otherwise does
 * nothing, whichever view gains or loses focus.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TvFocusChangeListener2 implements View.OnFocusChangeListener {
    public final TvFragment fragment;

    public TvFocusChangeListener2(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        TvFragment fragment = this.fragment;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
    }
}
