package app.series.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import app.defaults.SharedPrefs;
import app.ui.binding.CineflixFilterBinding;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment$handleOnBackPress$1$handleOnBackPressed$1;
import com.welvania.iptv.util.VerticalTextView;

import e1.a.OnBackPressedCallback;

import k1.j.b.Intrinsics;

import l1.a.CoroutineDispatcher;
import l1.a.Dispatchers;
import l1.a.d2.MainDispatcherLoader;

/**
 * Back handling for the series screen. It is enabled on creation.
 */
public final class SeriesBackPressCallback extends OnBackPressedCallback {
    public final SeriesFragment fragment;

    public SeriesBackPressCallback(SeriesFragment seriesFragment) {
        super(true);
        this.fragment = seriesFragment;
    }

    @Override
    public void handleOnBackPressed() {
        ViewDataBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ListView listView = ((CineflixFilterBinding) binding).seriesGenres;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.seriesGenres");
        // When the genre list is VISIBLE, back only works on the genre list and the callback stays
        // enabled, so the next back press returns here.
        if (listView.getVisibility() == 0) {
            this.fragment.genreListActive = true;
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            listView = ((CineflixFilterBinding) binding).seriesGenres;
            Intrinsics.checkNotNullExpressionValue(listView, "binding.seriesGenres");
            f1.e.e.o.a.l.r(listView);
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            VerticalTextView verticalTextView = ((CineflixFilterBinding) binding).seriesVerticalText;
            Intrinsics.checkNotNullExpressionValue(verticalTextView, "binding.seriesVerticalText");
            f1.e.e.o.a.l.k0(verticalTextView);
            SeriesFragment seriesFragment = this.fragment;
            CoroutineDispatcher dispatcher = Dispatchers.a;
            k1.n.r.a.e1.m.s1.a.T0(seriesFragment.lifecycleScope, MainDispatcherLoader.b, null,
                    new SeriesFragment$handleOnBackPress$1$handleOnBackPressed$1(seriesFragment, null), 2, null);
            return;
        }
        // An uninitialized loadingTimer throws here, so leaving the screen requires the timer to
        // have been created.
        CountDownTimer timer = this.fragment.loadingTimer;
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingTimer");
            throw null;
        }
        timer.cancel();
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Integer menuPosition = Integer.valueOf(0);
        SharedPreferences preferences = SharedPrefs.getPrefs(context);
        // The stored menu position is reset to 0 on leaving.
        f1.a.a.a.a.a0(preferences, "lastMenuPosition", f1.a.a.a.a.s(int.class, SharedPrefs.json.b_3.k, SharedPrefs.json, menuPosition));
        // The callback must be disabled before forwarding back to the activity; otherwise the
        // dispatcher would route the press to this callback again.
        this.mEnabled = false;
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
