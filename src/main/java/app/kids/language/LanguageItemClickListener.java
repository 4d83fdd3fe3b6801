/*
 * Handles a tap in the kids language grid. When the tapped position differs from the one saved in
 * shared preferences, it highlights the new row and stores the position and the chosen language as
 * JSON strings. It then resets the saved year filter to position 0 with a year named "All", and
 * flags the movies view model to refresh. The fragment is dismissed in every case. The adapter it
 * reads is the one LanguageListObserver installs on the fragment, so a tap depends on the list
 * having loaded first.
 */
package app.kids.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.defaults.SharedPrefs;
import app.ui.kids.language.KidsLanguageAdapter;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.ui.view.kids.language.KidsLanguageFragment;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fragment whose adapter, movies view model, context and dismissal this listener uses; it is
     * held for the listener's lifetime.
     */
    public final KidsLanguageFragment fragment;

    public LanguageItemClickListener(KidsLanguageFragment kidsLanguageFragment) {
        this.fragment = kidsLanguageFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        KidsLanguageFragment kidsLanguageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(kidsLanguageFragment, "this$0");
        Context requireContext = kidsLanguageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        kotlinx.serialization.json.Json bVar = SharedPrefs.json;
        // The position is stored as a JSON-encoded integer. With no saved value, the default "0"
        // decodes to 0, so the first row counts as already selected. Example: with "3" saved, a
        // tap on row 3 skips everything below and only dismisses, while a tap on row 5 goes on to
        // the writes.
        String string = SharedPrefs.getPrefs(requireContext).getString("lastKidsLanguagePosition", "0");
        Intrinsics.checkNotNull(string);
        if (((Number) AppUtils.jsonDecode(Integer.class, bVar, string)).intValue() != i) {
            // languageAdapter is set by LanguageListObserver. While it is still null, the Kotlin
            // uninitialized-property exception is thrown, both here and in the else branch.
            KidsLanguageAdapter adapter = kidsLanguageFragment.languageAdapter;
            if (adapter != null) {
                // The item comes from the adapter's own list, so position i indexes the filtered
                // list the grid shows, not the full server list.
                final CineflixLanguage cineflixLanguage = (CineflixLanguage) adapter.items.get(i);
                KidsLanguageAdapter kidsLanguageAdapter = kidsLanguageFragment.languageAdapter;
                if (kidsLanguageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                    throw null;
                }
                kidsLanguageAdapter.selectedPosition = i;
                // Redraws the grid so the highlight moves to row i before the dialog closes.
                kidsLanguageAdapter.notifyDataSetChanged();
                Context requireContext2 = kidsLanguageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Integer valueOf = Integer.valueOf(i);
                kotlinx.serialization.json.Json bVar2 = SharedPrefs.json;
                String b2 = AppUtils.jsonEncode(Integer.class, bVar2, valueOf);
                SharedPreferences prefs = SharedPrefs.getPrefs(requireContext2);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("lastKidsLanguagePosition", b2);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads of this key see the new value right away.
                edit.apply();
                Context requireContext3 = kidsLanguageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                kotlinx.serialization.json.Json bVar3 = SharedPrefs.json;
                String b3 = AppUtils.jsonEncode(CineflixLanguage.class, bVar3, cineflixLanguage);
                SharedPreferences prefs2 = SharedPrefs.getPrefs(requireContext3);
                SharedPreferences.Editor edit2 = prefs2.edit();
                edit2.putString("lastKidsLanguage", b3);
                edit2.apply();
                Context requireContext4 = kidsLanguageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                // A new language drops the previous year choice: position 0 is stored here and a
                // year named "All" below. Both are keys that the year dialog reads, so it opens on
                // its first row after a language change.
                Integer valueOf2 = Integer.valueOf(0);
                kotlinx.serialization.json.Json bVar4 = SharedPrefs.json;
                String b4 = AppUtils.jsonEncode(Integer.class, bVar4, valueOf2);
                SharedPreferences prefs3 = SharedPrefs.getPrefs(requireContext4);
                SharedPreferences.Editor edit3 = prefs3.edit();
                edit3.putString("lastKidsYearPosition", b4);
                edit3.apply();
                CineflixYear cineflixYear = new CineflixYear("All");
                Context requireContext5 = kidsLanguageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                kotlinx.serialization.json.Json bVar5 = SharedPrefs.json;
                String b5 = AppUtils.jsonEncode(CineflixYear.class, bVar5, cineflixYear);
                SharedPreferences prefs4 = SharedPrefs.getPrefs(requireContext5);
                SharedPreferences.Editor edit4 = prefs4.edit();
                edit4.putString("lastKidsYear", b5);
                // This is the last write before isRefreshing is posted as true on the following
                // line, so all four keys already hold their new values in memory when the flag is
                // raised. postValue delivers the value to observers on the main thread.
                edit4.apply();
                ((MoviesGridVM) kidsLanguageFragment.moviesViewModel.getValue()).isRefreshing.postValue(Boolean.TRUE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                throw null;
            }
        }
        // Runs on both paths, so tapping the row that is already selected simply closes the
        // dialog.
        kidsLanguageFragment.dismiss();
    }
}
