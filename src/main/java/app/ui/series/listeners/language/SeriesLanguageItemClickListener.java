package app.ui.series.listeners.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.client.core.adapter.BaseListAdapter;
import app.defaults.SharedPrefs;
import app.ui.vod.language2.LanguageAdapter;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.language.SeriesLanguageFragment;

import k1.j.b.Intrinsics;
import k1.j.b.Reflection;

/**
 * Handles a tap in the language grid. Choosing a different language saves it and notifies the view
 * model; either way, J0(false, false) is then called.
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
        // Tapping the language already saved skips every write below.
        if (((Integer) f1.a.a.a.a.e(Integer.TYPE, SharedPrefs.json.b_3.k, SharedPrefs.json, savedPosition)).intValue() != position) {
            BaseListAdapter baseListAdapter = this.fragment.languageAdapter;
            if (baseListAdapter != null) {
                // The item is read before selectedPosition changes, using the tapped index.
                CineflixLanguage cineflixLanguage = (CineflixLanguage) baseListAdapter.items.get(position);
                LanguageAdapter languageAdapter = this.fragment.languageAdapter;
                if (languageAdapter != null) {
                    languageAdapter.selectedPosition = position;
                    languageAdapter.notifyDataSetChanged();
                    context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    SharedPreferences preferences = SharedPrefs.getPrefs(context);
                    // Positions are stored as JSON-encoded Integers so the observer can decode
                    // them the same way.
                    String encoded = f1.a.a.a.a.s(Integer.TYPE, SharedPrefs.json.b_3.k, SharedPrefs.json, Integer.valueOf(position));
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("lastSeriesLanguagePosition", encoded);
                    edit.apply();
                    context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    SharedPreferences preferences2 = SharedPrefs.getPrefs(context);
                    // The whole CineflixLanguage is saved as JSON under lastSeriesLanguage, next
                    // to its position.
                    encoded = SharedPrefs.json.b(k1.n.r.a.e1.m.s1.a.x1(SharedPrefs.json.b_3.k, Reflection.f(CineflixLanguage.class)), cineflixLanguage);
                    SharedPreferences.Editor edit2 = preferences2.edit();
                    edit2.putString("lastSeriesLanguage", encoded);
                    edit2.apply();
                    context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    f1.a.a.a.a.a0(SharedPrefs.getPrefs(context), "lastSeriesYearPosition", f1.a.a.a.a.s(Integer.TYPE, SharedPrefs.json.b_3.k, SharedPrefs.json, Integer.valueOf(position)));
                    ((SeriesVM) this.fragment.viewModel.getValue()).languageChanged.l(Boolean.TRUE);
                    // J0 runs only after the preference writes and languageChanged are set, so
                    // whatever it starts sees the new language.
                    this.fragment.J0(false, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        this.fragment.J0(false, false);
    }
}
