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

import common.helpers.json.prefs.JsonPrefsHelper;

import java.util.List;
import java.util.Objects;

import k1.j.b.j;

/**
 * When a different language is picked, this persists the choice, resets the genre and channel
 * positions, and refilters the live channels.
 */
public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectLanguageDialog dialog;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        String lastPosition = SharedPrefs.getPreferences(dialog.requireContext())
                .getString("lastTvLanguagePosition", "");
        l1.b.l.b json = SharedPrefs.json;
        Objects.requireNonNull(lastPosition);
        l1.b.m.a module = json.b_3.k;
        Class<Integer> intClass = int.class;

        // Only react when a different language is chosen
        if (((Integer) JsonPrefsHelper.decode(intClass, module, json, lastPosition)).intValue() != position) {
            ContentList contentList = null;
            // The selection is stored before the redraw so the grid highlights the new language.
            dialog.languageGridAdapter.selectedPosition = position;
            dialog.languageGridAdapter.notifyDataSetChanged();
            IndexLocal.CountryAndLanguage item =
                    (IndexLocal.CountryAndLanguage) dialog.languageGridAdapter.items.get(position);
            String languageId = item == null ? null : item.id;
            // A null item or id throws here, before any preference is written.
            Objects.requireNonNull(languageId);

            // Id, position and name are each stored JSON-encoded through the shared json instance,
            // the same encoding the position check above decodes.
            SharedPreferences idPreferences = SharedPrefs.getPreferences(dialog.requireContext());
            String encodedId = JsonPrefsHelper.encodeText(String.class, json.b_3.k, json, languageId);
            SharedPreferences.Editor idEditor = idPreferences.edit();
            idEditor.putString("lastTvLanguageId", encodedId);
            idEditor.apply();

            JsonPrefsHelper.putStringAndApply(
                    SharedPrefs.getPreferences(dialog.requireContext()),
                    "lastTvLanguagePosition",
                    JsonPrefsHelper.encode(intClass, json.b_3.k, json, Integer.valueOf(position))
            );

            String name = String.valueOf(
                    ((IndexLocal.CountryAndLanguage) dialog.languageGridAdapter.items.get(position)).name);
            SharedPreferences namePreferences = SharedPrefs.getPreferences(dialog.requireContext());
            String encodedName = JsonPrefsHelper.encodeText(String.class, json.b_3.k, json, name);
            SharedPreferences.Editor nameEditor = namePreferences.edit();
            nameEditor.putString("lastTvLanguageName", encodedName);
            nameEditor.apply();

            // reset the selected genre and channel positions
            SharedPreferences genrePreferences = SharedPrefs.getPreferences(dialog.requireContext());
            // Position 0 is written, so the genre and channel lists restart from their first entry
            // for the new language.
            String genrePosition = JsonPrefsHelper.encode(intClass, json.b_3.k, json, Integer.valueOf(0));
            SharedPreferences.Editor genreEditor = genrePreferences.edit();
            genreEditor.putString("lastTvGenrePosition", genrePosition);
            genreEditor.apply();

            SharedPreferences channelPreferences = SharedPrefs.getPreferences(dialog.requireContext());
            String channelPosition = JsonPrefsHelper.encode(intClass, json.b_3.k, json, Integer.valueOf(0));
            SharedPreferences.Editor channelEditor = channelPreferences.edit();
            channelEditor.putString("lastTvChannelPosition", channelPosition);
            channelEditor.apply();

            // isChangedLanguage is stored as encoded true; this listener never writes false.
            SharedPreferences changedPreferences = SharedPrefs.getPreferences(dialog.requireContext());
            String changed = json.b(k1.n.r.a.e1.m.s1.a.x1(json.b_3.k, j.f(boolean.class)), Boolean.TRUE);
            SharedPreferences.Editor changedEditor = changedPreferences.edit();
            changedEditor.putString("isChangedLanguage", changed);
            changedEditor.apply();

            TvVM tvVM = dialog.getTvVM();
            // itemType must be non-null, while id is passed on as it is.
            String itemType = Objects.requireNonNull(item.itemType);
            String id = item.id;
            Resource resource = dialog.getTvVM().contentListLiveData.d();
            if (resource != null) {
                contentList = (ContentList) resource.data;
            }
            // Throws if no content list has loaded, but every preference above is already written
            // by then.
            Objects.requireNonNull(contentList);
            List<LiveItem> filtered = tvVM.filterContentByType(itemType, id, contentList);
            // Publishes the channels filtered by the new language's type and id.
            dialog.getTvVM().liveChannelsLiveData.l(filtered);
        }
        // Reached whether or not the language changed, including a click on the current language.
        dialog.J0(false, false);
    }

    public LanguageItemClickListener(SelectLanguageDialog dialog) {
        this.dialog = dialog;
    }
}
