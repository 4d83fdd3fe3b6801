/*
 * Closes the language chooser and reloads the channel list for the language at the saved position.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvFragment;

import app.defaults.SharedPrefs;
import app.client.core.adapter.BaseListAdapter;
import app.util.AppUtils;
import kotlinx.serialization.json.Json;
import app.ui.binding.PlayerLayoutBinding;

public final class TvLanguageSelectClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        fragment.languageChanging = false;
        BaseListAdapter languageAdapter = fragment.tvLanguageAdapter;
        String lastLanguagePosition = SharedPrefs.getPrefs(fragment.requireContext()).getString("lastTvLanguagePosition", "");
        Json json = SharedPrefs.json;
        // The saved position is JSON-encoded and is decoded to an int before it is used as the
        // adapter index.
        IndexLocal.CountryAndLanguage language = (IndexLocal.CountryAndLanguage) languageAdapter.getItem((Integer) AppUtils.jsonDecode(int.class,
                json, lastLanguagePosition));
        ((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvChannelList.setSelection(fragment.channelListPosition);
        fragment.updateChannelList(language, "-21", "", false);
        ((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvChannelList.requestFocus();
    }

    public TvLanguageSelectClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
