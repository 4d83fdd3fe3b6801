/*
 * Handles picking a language in the TV menu. Picking the position already saved only clears the
 * fragment flags and runs launchLanguageClick. Any other position saves the language's position,
 * id, item type and name to preferences, each as JSON through the shared Json instance. It then
 * resets the saved genre and channel positions to 0 and rebuilds the groups through changeGroup.
 * Next it restores the genre highlight and the genre binding from preferences and switches the
 * channel menu.
 */
package app.tv.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import app.defaults.SharedPrefs;
import app.client.core.adapter.BaseListAdapter;
import app.util.AppUtils;
import kotlinx.serialization.json.Json;
import app.list.adapter.TvGenreAdapter;
import app.list.adapter.TvLanguageAdapter;
import app.ui.binding.PlayerLayoutBinding;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvFragment;

public final class TvLanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final TvFragment fragment;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TvFragment fragment = this.fragment;
        fragment.isFirstRun = false;
        fragment.launchLanguageClick();
        fragment.languageChanging = false;
        String lastLanguagePosition = SharedPrefs.getPrefs(fragment.requireContext()).getString("lastTvLanguagePosition", "");
        Json json = SharedPrefs.json;
        Class intClass = int.class;
        // The saved position is JSON-encoded, so it is decoded as an int before the comparison.
        if (((Integer) AppUtils.jsonDecode(intClass, json, lastLanguagePosition)).intValue() != position) {
            // a new language starts again at the first genre
            Context context = fragment.requireContext();
            Integer firstGenrePosition = 0;
            SharedPreferences preferences = SharedPrefs.getPreferences(context);
            String genrePosition = AppUtils.jsonEncode(intClass, json, firstGenrePosition);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("lastTvGenrePosition", genrePosition);
            editor.apply();
            Context languageContext = fragment.requireContext();
            Integer languagePosition = position;
            AppUtils.putStringAndApply(SharedPrefs.getPreferences(languageContext), "lastTvLanguagePosition", AppUtils.jsonEncode(intClass, json, languagePosition));
            TvLanguageAdapter languageAdapter = fragment.tvLanguageAdapter;
            // The adapter highlight is moved before the lists are rebuilt, and
            // notifyDataSetChanged redraws the rows.
            languageAdapter.selectedPosition = position;
            languageAdapter.notifyDataSetChanged();
            BaseListAdapter languageList = fragment.tvLanguageAdapter;
            IndexLocal.CountryAndLanguage language = (IndexLocal.CountryAndLanguage) languageList.items.get(position);
            String languageId;
            // A null item is saved with a null id and item type, not skipped.
            if (language == null) {
                languageId = null;
            } else {
                languageId = language.id;
            }
            Context idContext = fragment.requireContext();
            AppUtils.putStringAndApply(SharedPrefs.getPreferences(idContext), "lastTvLanguageId", AppUtils.jsonEncode(String.class, json, languageId));
            String itemType;
            if (language == null) {
                itemType = null;
            } else {
                itemType = language.itemType;
            }
            Context itemTypeContext = fragment.requireContext();
            AppUtils.putStringAndApply(SharedPrefs.getPreferences(itemTypeContext), "lastTvItemType", AppUtils.jsonEncode(String.class, json, itemType));
            BaseListAdapter languageItems = fragment.tvLanguageAdapter;
            Object selectedLanguage = languageItems.items.get(position);
            // String.valueOf writes the text "null" when the name is null.
            String languageName = String.valueOf(((IndexLocal.CountryAndLanguage) selectedLanguage).name);
            AppUtils.putStringAndApply(SharedPrefs.getPrefs(fragment.requireContext()), "lastTvLanguageName",
                    AppUtils.jsonEncode(String.class, json, languageName));
            fragment.changeGroup(language, null);
            TvGenreAdapter genreAdapter = fragment.tvGenreAdapter;
            String savedGenrePosition = SharedPrefs.getPrefs(fragment.requireContext()).getString("lastTvGenrePosition", "");
            // The genre highlight comes from the position saved under lastTvGenrePosition, which
            // this branch set to 0 above.
            genreAdapter.selectedPosition = (Integer) AppUtils.jsonDecode(intClass, json, savedGenrePosition);
            genreAdapter.notifyDataSetChanged();
            BaseListAdapter genreList = fragment.tvGenreAdapter;
            String currentGenrePosition = SharedPrefs.getPrefs(fragment.requireContext()).getString("lastTvGenrePosition", "");
            IndexLocal.Index.Genres genre = (IndexLocal.Index.Genres) genreList.getItem((Integer) AppUtils.jsonDecode(intClass,
                    json, currentGenrePosition));
            // The whole genre object is stored as JSON under the genre-name key, then decoded
            // again for the binding.
            AppUtils.putStringAndApply(SharedPrefs.getPrefs(fragment.requireContext()), "lastTvGenreName",
                    AppUtils.jsonEncode(IndexLocal.Index.Genres.class, json, genre));
            ViewDataBinding binding = fragment.binding;
            PlayerLayoutBinding layoutBinding = (PlayerLayoutBinding) binding;
            Class<IndexLocal.Index.Genres> genreClass = IndexLocal.Index.Genres.class;
            String genreName = SharedPrefs.getPrefs(fragment.requireContext()).getString("lastTvGenreName", "");
            layoutBinding.setGenre((IndexLocal.Index.Genres) AppUtils.jsonDecode(genreClass, json, genreName));
            Context channelContext = fragment.requireContext();
            Integer firstChannelPosition = 0;
            // The channel position is reset to 0, so the new language's list starts at its first
            // channel.
            SharedPreferences channelPreferences = SharedPrefs.getPreferences(channelContext);
            String channelPosition = AppUtils.jsonEncode(intClass, json, firstChannelPosition);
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
