/*
 * Handles back presses on the series filter screen in two ways. While the genre list is open, back
 * closes it, shows the vertical label, sets genreListActive for the fragment's focus listener and
 * refocuses the grid. Otherwise it cancels the fragment's loading timer, stores menu position 0 in
 * shared preferences, disables itself and hands the press to the activity's default back handling.
 */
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
import com.welvania.iptv.util.VerticalTextView;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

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
        // Visibility 0 is View.VISIBLE, so this branch runs only while the genre list is shown,
        // and it returns before the timer or preferences are touched.
        if (listView.getVisibility() == 0) {
            // SeriesFocusChangeListener2 reads this flag and keeps the list collapsed on focus
            // while loading or when no grid is visible.
            this.fragment.genreListActive = true;
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            listView = ((CineflixFilterBinding) binding).seriesGenres;
            Intrinsics.checkNotNullExpressionValue(listView, "binding.seriesGenres");
            AppUtils.collapseView(listView);
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            VerticalTextView verticalTextView = ((CineflixFilterBinding) binding).seriesVerticalText;
            Intrinsics.checkNotNullExpressionValue(verticalTextView, "binding.seriesVerticalText");
            AppUtils.showView(verticalTextView);
            SeriesFragment seriesFragment = this.fragment;
            seriesFragment.focusGridAfterBack();
            return;
        }
        CountDownTimer timer = this.fragment.loadingTimer;
        // loadingTimer is a late-initialised field, so a back press before it is created throws
        // here instead of cancelling.
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingTimer");
            throw null;
        }
        timer.cancel();
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Integer menuPosition = Integer.valueOf(0);
        SharedPreferences preferences = SharedPrefs.getPrefs(context);
        // The position is written as a JSON-encoded Int under lastMenuPosition, so readers must
        // decode it with the same serializer.
        preferences.edit().putString("lastMenuPosition", SharedPrefs.json.encodeToString(kotlinx.serialization.internal.IntSerializer.INSTANCE, menuPosition)).apply();
        // This must be disabled first, because while the callback is still enabled,
        // activity.onBackPressed would dispatch straight back into handleOnBackPressed instead of
        // doing the default back.
        setEnabled(false);
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
