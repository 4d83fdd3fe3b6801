/*
 * On a click, persists the genre currently selected in the genre adapter, shows it, and reloads
 * the channel list with the fourth updateChannelList argument set to true. It then swaps the sort
 * layouts in the channel menu. The genre position and the serialized genre object go to shared
 * preferences through SharedPrefs.json, and the genre label is bound from the stored copy. The
 * country or language entry comes from the separately stored lastTvLanguagePosition. The steps
 * mirror TvGenreClickListener, which passes false, shows sortLayout, hides sortDefaultLayout and
 * focuses genreItem instead.
 */
package app.tv.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvFragment;

import app.client.core.adapter.BaseListAdapter;
import app.defaults.SharedPrefs;
import app.helpers.PrefHelpers;
import app.list.adapter.TvGenreAdapter;
import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class SortMenuClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View it) {
        TvFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The click does not change the genre. The position, e.g. 3, is the adapter's current
        // selection, and it is written back to the adapter below only to redraw the list.
        int genrePosition = fragment.tvGenreAdapter.selectedPosition;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Integer boxedPosition = genrePosition;
        SharedPreferences preferences = SharedPrefs.getPreferences(context);
        Json json = SharedPrefs.json;
        SerializersModule module = json.getSerializersModule();
        Class intClass = int.class;
        // Stored under lastTvGenrePosition as a string encoded with SharedPrefs.json.
        PrefHelpers.putStringAndApply(preferences, "lastTvGenrePosition", PrefHelpers.encode(intClass, module, json, boxedPosition));
        TvGenreAdapter tvGenreAdapter = fragment.tvGenreAdapter;
        if (tvGenreAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
            throw null;
        }
        tvGenreAdapter.selectedPosition = genrePosition;
        tvGenreAdapter.notifyDataSetChanged();
        BaseListAdapter genreAdapter = fragment.tvGenreAdapter;
        if (genreAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
            throw null;
        }
        // Genre at the same position, serialized whole under lastTvGenreName.
        IndexLocal.Index.Genres genre = (IndexLocal.Index.Genres) genreAdapter.getItem(genrePosition);
        PrefHelpers.putStringAndApply(PrefHelpers.prefsOf(fragment, "requireContext()"), "lastTvGenreName",
                PrefHelpers.encodeObject(IndexLocal.Index.Genres.class, json.getSerializersModule(), json, genre));
        ViewDataBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        PlayerLayoutBinding binding = (PlayerLayoutBinding) viewBinding;
        Class<IndexLocal.Index.Genres> genresClass = IndexLocal.Index.Genres.class;
        // The label is bound from the value just stored rather than from the genre variable, so it
        // shows exactly what was persisted.
        String savedGenre = PrefHelpers.getPrefString(fragment, "requireContext()", "lastTvGenreName", "");
        binding.setGenre((IndexLocal.Index.Genres) PrefHelpers.decode(genresClass, json.getSerializersModule(), json, savedGenre));
        BaseListAdapter genreAdapter2 = fragment.tvGenreAdapter;
        if (genreAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
            throw null;
        }
        IndexLocal.Index.Genres genre3 = (IndexLocal.Index.Genres) genreAdapter2.getItem(genrePosition);
        BaseListAdapter languageAdapter = fragment.tvLanguageAdapter;
        if (languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLanguageAdapter");
            throw null;
        }
        // The language index is not taken from the language adapter's selection. It comes from
        // lastTvLanguagePosition, decoded to an Integer.
        String savedLanguagePosition = PrefHelpers.getPrefString(fragment, "requireContext()", "lastTvLanguagePosition", "");
        IndexLocal.CountryAndLanguage countryAndLanguage = (IndexLocal.CountryAndLanguage) languageAdapter.getItem(
                (Integer) PrefHelpers.decode(intClass, json.getSerializersModule(), json, savedLanguagePosition));
        // The genre spinner is moved to channelListPosition, not to genrePosition.
        ViewDataBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((PlayerLayoutBinding) binding2).channelMenuLayout.genreSpinner.setSelection(fragment.channelListPosition);
        // getId must be non-null or checkNotNull throws before the list reloads. The id is passed
        // as decimal text, e.g. 12 becomes "12", with an empty third argument.
        Integer genreId = genre3.getId();
        Intrinsics.checkNotNull(genreId);
        fragment.updateChannelList(countryAndLanguage, String.valueOf(genreId.intValue()), "", true);
        ViewDataBinding binding3 = fragment.binding;
        Intrinsics.checkNotNull(binding3);
        // sortLayout is hidden with hideKeepSpace and sortDefaultLayout is revealed, the reverse
        // of what the genre handler does.
        LinearLayout linearLayout = ((PlayerLayoutBinding) binding3).channelMenuLayout.channelMenu.sortLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.channelMenuLayout.liveChannelMenu.llSort");
        AppUtils.hideKeepSpace(linearLayout);
        ViewDataBinding binding4 = fragment.binding;
        Intrinsics.checkNotNull(binding4);
        LinearLayout linearLayout2 = ((PlayerLayoutBinding) binding4).channelMenuLayout.channelMenu.sortDefaultLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.channelMenuLayou…ChannelMenu.llSortDefault");
        AppUtils.revealView(linearLayout2);
        // Focus moves to sortItem last, after the layouts are switched.
        ViewDataBinding binding5 = fragment.binding;
        Intrinsics.checkNotNull(binding5);
        ((PlayerLayoutBinding) binding5).channelMenuLayout.channelMenu.sortItem.requestFocus();
    }

    public SortMenuClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
