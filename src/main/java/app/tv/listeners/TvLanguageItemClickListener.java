package app.tv.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import app.defaults.SharedPrefs;
import app.client.core.adapter.BaseListAdapter;
import app.outline.Outlined;
import app.list.adapter.TvGenreAdapter;
import app.list.adapter.TvLanguageAdapter;
import app.ui.binding.PlayerLayoutBinding;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.ui.view.tv.TvFragment$tvLanguageClickListener$1$1;

/**
 * Handles a click in the language list. Only a language other than the stored one resets the
 * stored genre and channel positions, saves the new language and reloads the lists.
 */
public final class TvLanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final TvFragment fragment;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TvFragment fragment = this.fragment;
        fragment.isFirstRun = false;
        // This launch and the flag below run on every click, even when the stored language is
        // clicked again.
        k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(fragment), null, null, new TvFragment$tvLanguageClickListener$1$1(fragment, null), 3, null);
        fragment.languageChanging = false;
        String lastLanguagePosition = Outlined.getPreferenceString(fragment, "requireContext()", "lastTvLanguagePosition", "");
        l1.b.l.b json = SharedPrefs.json;
        l1.b.m.a module = json.b_3.k;
        Class intClass = int.class;
        // Positions are stored as JSON-encoded ints. The stored one is compared with the clicked
        // row to detect a real change.
        if (((Integer) Outlined.decode(intClass, module, json, lastLanguagePosition)).intValue() != position) {
            // a new language starts again at the first genre
            Context context = fragment.requireContext();
            // The genre position is reset to 0 here, before changeGroup, so that the genre step
            // below reads back 0 and picks the first genre.
            Integer firstGenrePosition = 0;
            SharedPreferences preferences = SharedPrefs.getPreferences(context);
            String genrePosition = Outlined.encode(intClass, json.b_3.k, json, firstGenrePosition);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("lastTvGenrePosition", genrePosition);
            editor.apply();
            Context languageContext = fragment.requireContext();
            Integer languagePosition = position;
            Outlined.savePreference(SharedPrefs.getPreferences(languageContext), "lastTvLanguagePosition", Outlined.encode(intClass, json.b_3.k, json, languagePosition));
            TvLanguageAdapter languageAdapter = fragment.tvLanguageAdapter;
            // Moves the highlight to the clicked row. notifyDataSetChanged redraws the list.
            languageAdapter.selectedPosition = position;
            languageAdapter.notifyDataSetChanged();
            BaseListAdapter languageList = fragment.tvLanguageAdapter;
            // The item may be null. Its id and itemType are then stored as encoded nulls.
            IndexLocal.CountryAndLanguage language = (IndexLocal.CountryAndLanguage) languageList.items.get(position);
            String languageId;
            if (language == null) {
                languageId = null;
            } else {
                languageId = language.id;
            }
            Context idContext = fragment.requireContext();
            Outlined.savePreference(SharedPrefs.getPreferences(idContext), "lastTvLanguageId", Outlined.encodeString(String.class, json.b_3.k, json, languageId));
            String itemType;
            if (language == null) {
                itemType = null;
            } else {
                itemType = language.itemType;
            }
            Context itemTypeContext = fragment.requireContext();
            Outlined.savePreference(SharedPrefs.getPreferences(itemTypeContext), "lastTvItemType", Outlined.encodeString(String.class, json.b_3.k, json, itemType));
            BaseListAdapter languageItems = fragment.tvLanguageAdapter;
            Object selectedLanguage = languageItems.items.get(position);
            // String.valueOf stores the text "null" when name is null.
            String languageName = String.valueOf(((IndexLocal.CountryAndLanguage) selectedLanguage).name);
            Outlined.savePreference(Outlined.fragmentPreferences(fragment, "requireContext()"), "lastTvLanguageName",
                    Outlined.encodeString(String.class, json.b_3.k, json, languageName));
            // Must run before the genre adapter is read, so the genre lookup uses the new
            // language's groups.
            fragment.changeGroup(language, null);
            TvGenreAdapter genreAdapter = fragment.tvGenreAdapter;
            String savedGenrePosition = Outlined.loadPreferenceString(fragment, "requireContext()", "lastTvGenrePosition", "");
            genreAdapter.selectedPosition = (Integer) Outlined.decode(intClass, json.b_3.k, json, savedGenrePosition);
            genreAdapter.notifyDataSetChanged();
            BaseListAdapter genreList = fragment.tvGenreAdapter;
            String currentGenrePosition = Outlined.loadPreferenceString(fragment, "requireContext()", "lastTvGenrePosition", "");
            // The genre is stored as a JSON object and then decoded again for the binding. The
            // name key holds the whole genre, not just its name.
            IndexLocal.Index.Genres genre = (IndexLocal.Index.Genres) genreList.getItem((Integer) Outlined.decode(intClass, json.b_3.k,
                    json, currentGenrePosition));
            Outlined.savePreference(Outlined.fragmentPreferences(fragment, "requireContext()"), "lastTvGenreName",
                    Outlined.encodeObject(IndexLocal.Index.Genres.class, json.b_3.k, json, genre));
            ViewDataBinding binding = fragment.binding;
            PlayerLayoutBinding layoutBinding = (PlayerLayoutBinding) binding;
            Class<IndexLocal.Index.Genres> genreClass = IndexLocal.Index.Genres.class;
            String genreName = Outlined.loadPreferenceString(fragment, "requireContext()", "lastTvGenreName", "");
            layoutBinding.setGenre((IndexLocal.Index.Genres) Outlined.decode(genreClass, json.b_3.k, json, genreName));
            Context channelContext = fragment.requireContext();
            // The channel position is reset to 0, so the new language's channel list starts at its
            // first entry.
            Integer firstChannelPosition = 0;
            SharedPreferences channelPreferences = SharedPrefs.getPreferences(channelContext);
            String channelPosition = Outlined.encode(intClass, json.b_3.k, json, firstChannelPosition);
            SharedPreferences.Editor channelEditor = channelPreferences.edit();
            channelEditor.putString("lastTvChannelPosition", channelPosition);
            channelEditor.apply();

            // switch channel list
            fragment.toggleChannelMenu(true);
        }
    }

    public TvLanguageItemClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
