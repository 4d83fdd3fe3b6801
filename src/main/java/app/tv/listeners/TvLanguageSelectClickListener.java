package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvFragment;

import app.defaults.SharedPrefs;
import app.client.core.adapter.BaseListAdapter;
import app.outline.Outlined;
import app.ui.binding.PlayerLayoutBinding;

public final class TvLanguageSelectClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        fragment.languageChanging = false;
        BaseListAdapter languageAdapter = fragment.tvLanguageAdapter;
        String lastLanguagePosition = Outlined.getPreferenceString(fragment, "requireContext()", "lastTvLanguagePosition", "");
        l1.b.l.b json = SharedPrefs.json;
        l1.b.m.a module = json.b_3.k;
        // The language comes from the stored position, not from the clicked view. The stored
        // position must index a valid adapter row.
        IndexLocal.CountryAndLanguage language = (IndexLocal.CountryAndLanguage) languageAdapter.getItem((Integer) Outlined.decode(int.class,
                module, json, lastLanguagePosition));
        ((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvChannelList.setSelection(fragment.channelListPosition);
        fragment.updateChannelList(language, "-21", "", false);
        ((PlayerLayoutBinding) fragment.binding).channelMenuLayout.tvChannelList.requestFocus();
    }

    public TvLanguageSelectClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
