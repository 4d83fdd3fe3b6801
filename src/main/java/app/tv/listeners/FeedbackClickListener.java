/*
 * Click handler that only shows a long toast with a fixed confirmation message on the held
 * fragment. It changes no other state.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Fragment the toast is shown on, set once in the constructor.
     */
    public final TvFragment fragment;

    @Override
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.showLongToast(fragment, "Feedback enviado!");
    }

    public FeedbackClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
