/*
 * Compares the saved position in shared preferences with the tapped one. On a change, it moves the
 * adapter's highlight, stores both the position and the chosen CineflixLanguage as JSON under
 * lastSeriesLanguagePosition and lastSeriesLanguage, and posts true to languageChanged on the
 * shared SeriesVM. SeriesLanguageObserver reads the same position key to restore the highlight, so
 * both classes must keep the same key and encoding.
 */
package app.ui.series.listeners.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.client.core.adapter.BaseListAdapter;
import app.defaults.SharedPrefs;
import kotlinx.serialization.internal.IntSerializer;
import app.ui.vod.language2.LanguageAdapter;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.language.SeriesLanguageFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap in the language grid. Choosing a different language saves it and notifies the view
 * model; either way, the dialog is then dismissed.
 */
public final class SeriesLanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesLanguageFragment fragment;

    public SeriesLanguageItemClickListener(SeriesLanguageFragment seriesLanguageFragment) {
        this.fragment = seriesLanguageFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String savedPosition = SharedPrefs.getPrefs(context).getString("lastSeriesLanguagePosition", "");
        Intrinsics.checkNotNull(savedPosition);
        // The position is stored as a JSON-encoded Int, so it is decoded with the same
        // IntSerializer that wrote it. Tapping the saved position again skips every write and only
        // dismisses, so languageChanged is not posted.
        if (SharedPrefs.json.decodeFromString(IntSerializer.INSTANCE, savedPosition) != position) {
            BaseListAdapter baseListAdapter = this.fragment.languageAdapter;
            if (baseListAdapter != null) {
                // The tapped item is taken from the adapter's items by position, so grid positions
                // must match list indices.
                CineflixLanguage cineflixLanguage = (CineflixLanguage) baseListAdapter.items.get(position);
                LanguageAdapter languageAdapter = this.fragment.languageAdapter;
                if (languageAdapter != null) {
                    // Setting selectedPosition and then calling notifyDataSetChanged redraws the
                    // highlight on the new item.
                    languageAdapter.selectedPosition = position;
                    languageAdapter.notifyDataSetChanged();
                    context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    SharedPreferences preferences = SharedPrefs.getPrefs(context);
                    String encoded = SharedPrefs.json.encodeToString(IntSerializer.INSTANCE, position);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("lastSeriesLanguagePosition", encoded);
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // later reads in this process already see the new position.
                    edit.apply();
                    context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    SharedPreferences preferences2 = SharedPrefs.getPrefs(context);
                    // The whole language object is stored through its generated serializer, so
                    // readers get the language itself and not just its index in this list.
                    encoded = SharedPrefs.json.encodeToString(CineflixLanguage.Companion.serializer(), cineflixLanguage);
                    SharedPreferences.Editor edit2 = preferences2.edit();
                    edit2.putString("lastSeriesLanguage", encoded);
                    edit2.apply();
                    ((SeriesVM) this.fragment.viewModel.getValue()).languageChanged.postValue(Boolean.TRUE);
                    // The dismiss runs only after the preference writes and languageChanged are set, so
                    // whatever it starts sees the new language.
                    this.fragment.dismiss();
                    return;
                }
                // This is reached when languageAdapter was never assigned; SeriesLanguageObserver
                // assigns it after a successful load.
                Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        this.fragment.dismiss();
    }
}
