/*
 * Focus handler for the series fragment that only checks that its fragment reference is non-null
 * and otherwise leaves focus changes alone.
 */
package app.oblerel.series;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesFocusChangeListener implements View.OnFocusChangeListener {
    public final ObleRelSeriesFragment fragment;

    public SeriesFocusChangeListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final ObleRelSeriesFragment f = fragment;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        // This null check is the method's only effect; it throws when the fragment is null.
        Intrinsics.checkNotNullParameter(f, "this$0");
    }
}
