/*
 * Applies a language chosen in the language dialog. When the tapped position differs from the
 * stored one, the tap is highlighted and the language id, position and name are saved as
 * JSON-encoded strings in shared preferences. The stored genre and channel positions are reset to
 * 0 and the language-changed flag is raised. The channel list filtered by that language is then
 * posted to the view model. Tapping the stored position changes nothing, and the dialog is closed
 * either way.
 */
package app.ui.tv.listeners.language;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.data.resource.Resource;
import app.defaults.SharedPrefs;

import com.welvania.iptv.api.models.contentlist.ContentList;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvVM;
import com.welvania.iptv.ui.view.tv.language.SelectLanguageDialog;

import app.util.AppUtils;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.json.Json;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectLanguageDialog dialog;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // The previous position is kept as a JSON-encoded int string under the same key written
        // further down, and it is decoded with the same SharedPrefs.json.
        String lastPosition = SharedPrefs.getPreferences(dialog.requireContext())
                .getString("lastTvLanguagePosition", "");
        Json json = SharedPrefs.json;
        Objects.requireNonNull(lastPosition);
        Class<Integer> intClass = int.class;

        // Only react when a different language is chosen
        if (((Integer) AppUtils.jsonDecode(intClass, json, lastPosition)).intValue() != position) {
            // The content list stays null unless the view model already holds a loaded resource.
            ContentList contentList = null;
            dialog.languageGridAdapter.selectedPosition = position;
            dialog.languageGridAdapter.notifyDataSetChanged();
            IndexLocal.CountryAndLanguage item =
                    (IndexLocal.CountryAndLanguage) dialog.languageGridAdapter.items.get(position);
            // A null grid item or id makes requireNonNull throw here, after the highlight moves
            // but before any preference is written.
            String languageId = item == null ? null : item.id;
            Objects.requireNonNull(languageId);

            SharedPreferences idPreferences = SharedPrefs.getPreferences(dialog.requireContext());
            String encodedId = AppUtils.jsonEncode(String.class, json, languageId);
            SharedPreferences.Editor idEditor = idPreferences.edit();
            idEditor.putString("lastTvLanguageId", encodedId);
            idEditor.apply();

            // Saving the position makes the next tap on the same entry skip this block. For
            // example, choosing position 2 stores 2, so a later tap at 2 only dismisses the
            // dialog.
            AppUtils.putStringAndApply(
                    SharedPrefs.getPreferences(dialog.requireContext()),
                    "lastTvLanguagePosition",
                    AppUtils.jsonEncode(intClass, json, Integer.valueOf(position))
            );

            // String.valueOf turns a null name into the text "null" rather than failing.
            String name = String.valueOf(
                    ((IndexLocal.CountryAndLanguage) dialog.languageGridAdapter.items.get(position)).name);
            SharedPreferences namePreferences = SharedPrefs.getPreferences(dialog.requireContext());
            String encodedName = AppUtils.jsonEncode(String.class, json, name);
            SharedPreferences.Editor nameEditor = namePreferences.edit();
            nameEditor.putString("lastTvLanguageName", encodedName);
            nameEditor.apply();

            // reset the selected genre and channel positions
            SharedPreferences genrePreferences = SharedPrefs.getPreferences(dialog.requireContext());
            // The genre and channel positions both go back to 0, so indices chosen in the previous
            // language's lists are not reused.
            String genrePosition = AppUtils.jsonEncode(intClass, json, Integer.valueOf(0));
            SharedPreferences.Editor genreEditor = genrePreferences.edit();
            genreEditor.putString("lastTvGenrePosition", genrePosition);
            genreEditor.apply();

            SharedPreferences channelPreferences = SharedPrefs.getPreferences(dialog.requireContext());
            String channelPosition = AppUtils.jsonEncode(intClass, json, Integer.valueOf(0));
            SharedPreferences.Editor channelEditor = channelPreferences.edit();
            channelEditor.putString("lastTvChannelPosition", channelPosition);
            channelEditor.apply();

            SharedPreferences changedPreferences = SharedPrefs.getPreferences(dialog.requireContext());
            // The flag is stored as an encoded boolean true, and nothing in this listener clears
            // it.
            String changed = AppUtils.jsonEncode(boolean.class, json, Boolean.TRUE);
            SharedPreferences.Editor changedEditor = changedPreferences.edit();
            changedEditor.putString("isChangedLanguage", changed);
            changedEditor.apply();

            TvVM tvVM = dialog.getTvVM();
            String itemType = Objects.requireNonNull(item.itemType);
            String id = item.id;
            // Filtering needs a content list already loaded in the view model. If the resource or
            // its data is absent, requireNonNull throws after all preferences have been written.
            Resource resource = dialog.getTvVM().contentListLiveData.getValue();
            if (resource != null) {
                contentList = (ContentList) resource.data;
            }
            Objects.requireNonNull(contentList);
            List<LiveItem> filtered = tvVM.filterContentByType(itemType, id, contentList);
            // postValue may be called from any thread; observers receive the filtered list later,
            // on the main thread.
            dialog.getTvVM().liveChannelsLiveData.postValue(filtered);
        }
        // Dismissal happens whether or not the language changed.
        dialog.dismiss();
    }

    public LanguageItemClickListener(SelectLanguageDialog dialog) {
        this.dialog = dialog;
    }
}
