/*
 * Intercepts back presses for the VOD fragment. While the genre list is visible, back collapses
 * that list, shows the vertical label and starts a coroutine instead of leaving. Otherwise the
 * callback disables itself and passes the press on to the activity.
 */
package app.oblerel.vod.callbacks;

import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import app.ui.binding.VodListBaseBinding;
import app.util.AppUtils;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment$handleOnBackPress$1$handleOnBackPressed$1;
import com.welvania.iptv.util.VerticalTextView;

public final class BackPressCallback extends OnBackPressedCallback {
    public final ObleRelVodFragment fragment;

    public BackPressCallback(ObleRelVodFragment fragment) {
        // Passing true registers the callback as enabled, so the dispatcher routes back presses
        // here from the moment it is added.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        VodListBaseBinding binding = (VodListBaseBinding) this.fragment.binding;
        ListView vodGenres = binding.vodGenres;
        // 0 is View.VISIBLE, so only a shown genre list consumes the press; an invisible or gone
        // list falls through to the exit path.
        if ((vodGenres.getVisibility() == 0)) {
            ObleRelVodFragment obleRelVodFragment = this.fragment;
            obleRelVodFragment.loading = true;
            VodListBaseBinding binding2 = (VodListBaseBinding) obleRelVodFragment.binding;
            VerticalTextView vodVerticalText = binding2.vodVerticalText;
            AppUtils.showView(vodVerticalText);
            VodListBaseBinding binding3 = (VodListBaseBinding) this.fragment.binding;
            ListView vodGenres2 = binding3.vodGenres;
            AppUtils.collapseView(vodGenres2);
            ObleRelVodFragment obleRelVodFragment2 = this.fragment;
            // Launched on the main dispatcher
            k1.n.r.a.e1.m.s1.a.T0(obleRelVodFragment2.viewModel, l1.a.d2.s.b, null,
                    new ObleRelVodFragment$handleOnBackPress$1$handleOnBackPressed$1(obleRelVodFragment2, null), 2, null);
            return;
        }
        // Disabling must come first because activity.onBackPressed dispatches through the same
        // dispatcher, and an enabled callback would receive this press again.
        setEnabled(false);
        ComponentActivity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached; the press is then dropped and
        // the callback stays disabled.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
