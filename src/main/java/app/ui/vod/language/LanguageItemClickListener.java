/*
 * Handles a tap in the VOD language picker by comparing the tapped index with the last saved
 * language position. When they differ, it moves the adapter's highlight, saves the new language
 * and its index, resets the saved year filter to index 0 and an "All" year, and marks the movies
 * view model as loading. Each value goes into SharedPrefs as a JSON string through
 * SharedPrefs.json, the format LanguageListObserver decodes when it restores the selection. The
 * picker is dismissed on every tap, whether or not anything changed.
 */
package app.ui.vod.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.defaults.SharedPrefs;
import app.client.core.adapter.BaseListAdapter;
import app.ui.vod.language2.LanguageAdapter;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.ui.view.vod.language.VodLanguageFragment;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final VodLanguageFragment fragment;

    public LanguageItemClickListener(VodLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        VodLanguageFragment fragment = this.fragment;
        int defaultIndex = VodLanguageFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The saved position is a JSON-encoded Integer string such as "3"; it is decoded below and
        // compared with the tapped index.
        String string = SharedPrefs.getPrefs(requireContext).getString("lastVodLanguagePosition", "");
        kotlinx.serialization.json.Json json = SharedPrefs.json;
        Intrinsics.checkNotNull(string);
        // Tapping the position that is already saved skips every write and only dismisses: with
        // "3" saved, tapping 3 changes nothing, while tapping 5 runs this block.
        if (((Integer) json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), Integer.TYPE), string)).intValue() != i) {
            BaseListAdapter baseListAdapter = fragment.languageAdapter;
            if (baseListAdapter != null) {
                // The language is taken from the adapter's items at the tapped index, so the saved
                // language and the saved position refer to the same entry.
                CineflixLanguage cineflixLanguage = (CineflixLanguage) baseListAdapter.items.get(i);
                LanguageAdapter languageAdapter = fragment.languageAdapter;
                if (languageAdapter != null) {
                    // Setting selectedPosition and calling notifyDataSetChanged redraws the grid,
                    // so the highlight moves to the tapped item before the picker closes.
                    languageAdapter.selectedPosition = i;
                    languageAdapter.notifyDataSetChanged();
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    Integer valueOf = Integer.valueOf(i);
                    // Each write uses its own editor with apply(), which updates the in-memory
                    // prefs at once and writes to disk in the background.
                    SharedPreferences.Editor edit = SharedPrefs.getPrefs(requireContext2).edit();
                    edit.putString("lastVodLanguagePosition", json.encodeToString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), Integer.TYPE), valueOf));
                    edit.apply();
                    Context requireContext3 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    SharedPreferences.Editor edit2 = SharedPrefs.getPrefs(requireContext3).edit();
                    edit2.putString("lastVodLanguage", json.encodeToString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), CineflixLanguage.class), cineflixLanguage));
                    edit2.apply();
                    Context requireContext4 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    // A new language resets the year filter: position 0 and a CineflixYear named
                    // "All" are saved, so a year picked under the old language is not carried
                    // over.
                    Integer valueOf2 = Integer.valueOf(0);
                    SharedPreferences.Editor edit3 = SharedPrefs.getPrefs(requireContext4).edit();
                    edit3.putString("lastVodYearPosition", json.encodeToString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), Integer.TYPE), valueOf2));
                    edit3.apply();
                    CineflixYear cineflixYear = new CineflixYear("All");
                    Context requireContext5 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                    SharedPreferences.Editor edit4 = SharedPrefs.getPrefs(requireContext5).edit();
                    edit4.putString("lastVodYear", json.encodeToString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), CineflixYear.class), cineflixYear));
                    edit4.apply();
                    ((MoviesGridVM) fragment.vodViewModel.getValue()).isLoading.postValue(Boolean.TRUE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                throw null;
            }
        }
        // Both paths reach this, so every tap closes the picker.
        fragment.dismiss();
    }
}
