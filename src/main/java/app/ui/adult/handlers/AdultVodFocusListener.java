/*
 * Tracks focus for a view in AdultVodFragment: the focus state is copied into isGenreListReady,
 * and losing focus hides the adultGenres list.
 */
package app.ui.adult.handlers;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.adult.AdultVodFragment;

import app.ui.binding.ChannelListBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AdultVodFocusListener implements View.OnFocusChangeListener {
    public final AdultVodFragment fragment;

    public AdultVodFocusListener(AdultVodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AdultVodFragment fragment = this.fragment;
        int staticInit = AdultVodFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // isGenreListReady follows focus exactly: true while focused, false once focus leaves.
        fragment.isGenreListReady = hasFocus;
        // Gaining focus does not show the list here; only the hiding side is handled.
        if (!hasFocus) {
            ViewDataBinding viewDataBinding = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            ListView listView = ((ChannelListBaseBinding) viewDataBinding).adultGenres;
            Intrinsics.checkNotNullExpressionValue(listView, "binding.adultGenres");
            app.util.AppUtils.hideView(listView);
        }
    }
}
