/*
 * Back-press handler for the adult VOD screen, registered as enabled. While the genre list is
 * visible, it consumes the back press: it sets isLoadingMore, passes the vertical text and the
 * genre list to view helpers, and hands a block for the fragment to a helper along with the
 * fragment's lifecycle scope. Otherwise it passes the back press on to the activity.
 */
package app.ui.adult.handlers;

import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.adult.AdultVodFragment;
import com.welvania.iptv.ui.view.adult.AdultVodFragment$handleOnBackPress$1$handleOnBackPressed$1;
import com.welvania.iptv.util.VerticalTextView;

import app.ui.binding.ChannelListBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import l1.a.g0;

public final class AdultVodBackCallback extends OnBackPressedCallback {
    public final AdultVodFragment fragment;

    public AdultVodBackCallback(AdultVodFragment adultVodFragment) {
        super(true);
        this.fragment = adultVodFragment;
    }

    public void handleOnBackPressed() {
        ViewDataBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ListView listView = ((ChannelListBaseBinding) binding).adultGenres;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.adultGenres");
        // Visibility 0 is View.VISIBLE, and only then does back stay on this screen.
        if (listView.getVisibility() == 0) {
            this.fragment.isLoadingMore = true;
            ViewDataBinding textBinding = this.fragment.binding;
            Intrinsics.checkNotNull(textBinding);
            VerticalTextView verticalTextView = ((ChannelListBaseBinding) textBinding).adultVerticalText;
            Intrinsics.checkNotNullExpressionValue(verticalTextView, "binding.adultVerticalText");
            f1.e.e.o.a.l.k0(verticalTextView);
            ViewDataBinding listBinding = this.fragment.binding;
            Intrinsics.checkNotNull(listBinding);
            ListView listView2 = ((ChannelListBaseBinding) listBinding).adultGenres;
            Intrinsics.checkNotNullExpressionValue(listView2, "binding.adultGenres");
            f1.e.e.o.a.l.r(listView2);
            AdultVodFragment adultVodFragment = this.fragment;
            e1.r.u lifecycleScope = adultVodFragment.lifecycleScope;
            l1.a.u dispatcher = g0.a;
            k1.n.r.a.e1.m.s1.a.T0(lifecycleScope, l1.a.d2.s.b, null, new AdultVodFragment$handleOnBackPress$1$handleOnBackPressed$1(adultVodFragment, null), 2, null);
            return;
        }
        // The callback disables itself first. While it is enabled, the activity's onBackPressed
        // would dispatch straight back to this callback instead of leaving the screen.
        setEnabled(false);
        ComponentActivity activity = this.fragment.getActivity();
        // A fragment that is not attached to an activity gets no back action.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
