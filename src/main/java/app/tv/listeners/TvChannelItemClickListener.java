/*
 * Handles a click on an entry of the last-watched channel list held in tvLastChannelAdapter. A
 * repeat click on the already selected entry while channelList has focus only shows the info bar.
 * Any other click picks a stream for the stored channelQuality and plays it. With the channel menu
 * open, it first re-syncs the stored genre and the country, language or department entry with the
 * channel's ids, calling changeGroup for each match. It then updates bindings, selection, channel
 * name template, EPG state and seek bar on the fragment, and finally collapses the last-watched
 * panel.
 */
package app.tv.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.contentlist.LiveItemWatched;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvFragment;

import app.client.core.adapter.BaseListAdapter;
import app.core.channel.ChannelLink;
import app.defaults.SharedPrefs;
import app.helpers.PrefHelpers;
import app.list.adapter.WatchedChannelAdapter;
import app.ui.binding.PlayerControlsBinding2;
import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import timber.log.Timber;

public final class TvChannelItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fragment whose fields and bindings every step reads and writes.
     */
    public final TvFragment fragment;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        TvFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewDataBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        // The repeat-click check applies only while channelList has focus. Clicks at other times
        // always continue to playback.
        if (((PlayerLayoutBinding) viewBinding).channelList.hasFocus()) {
            BaseListAdapter selectedAdapter = fragment.tvLastChannelAdapter;
            if (selectedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLastChannelAdapter");
                throw null;
            }
            // A second click on the selected channel only shows the info bar
            if (selectedAdapter.selectedPosition == position) {
                ViewDataBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                fragment.showInfoBar(((PlayerLayoutBinding) binding2).channelList);
                return;
            }
        }
        // Set to the clicked index first, because the menu branch and the later bindings look the
        // item up by channelListPosition. The try block below then replaces it with the item's
        // stored position.
        fragment.channelListPosition = position;
        BaseListAdapter lastChannelAdapter = fragment.tvLastChannelAdapter;
        if (lastChannelAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLastChannelAdapter");
            throw null;
        }
        LiveItemWatched liveItemWatched = (LiveItemWatched) lastChannelAdapter.items.get(position);
        // The quality falls back to FHD. The stored text is JSON-encoded, so it is decoded before
        // pickStream sees it.
        String quality = PrefHelpers.readPrefString(fragment, "requireContext()", "channelQuality", "FHD");
        Json json = SharedPrefs.json;
        Intrinsics.checkNotNull(quality);
        String decodedQuality = (String) PrefHelpers.decode(String.class, json.getSerializersModule(), json, quality);
        Streams streams = liveItemWatched.getLiveItem().streams;
        // checkNotNull throws if the channel has no streams, before anything is played.
        Intrinsics.checkNotNull(streams);
        // newLink feeds currentChannelLinkUrl and, with the channel menu closed, playback; with the
        // menu open playback uses channelLink.
        ChannelLink newLink = AppUtils.pickStream(decodedQuality, streams);
        // channelMenuOpen decides whether the stored filters are re-synced before playback.
        boolean channelMenuOpen = fragment.channelMenuOpen;
        // Stays empty unless the clicked channel has a stream category.
        String channelName = "";
        if (channelMenuOpen) {
            BaseListAdapter lastChannelAdapter2 = fragment.tvLastChannelAdapter;
            if (lastChannelAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLastChannelAdapter");
                throw null;
            }
            // channelListPosition equals position here, so this reads the clicked entry again and
            // repeats the quality lookup and stream pick.
            LiveItemWatched liveItemWatched2 = (LiveItemWatched) lastChannelAdapter2.getItem(fragment.channelListPosition);
            Class<String> stringClass = String.class;
            String quality2 = PrefHelpers.getPrefString(fragment, "requireContext()", "channelQuality", "FHD");
            String decodedQuality2 = (String) PrefHelpers.decode(stringClass, json.getSerializersModule(), json, quality2);
            Streams streams2 = liveItemWatched2.getLiveItem().streams;
            Intrinsics.checkNotNull(streams2);
            ChannelLink channelLink = AppUtils.pickStream(decodedQuality2, streams2);
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The stored genre position is reset to 0 no matter which genre matches below.
            Integer firstPosition = 0;
            SharedPreferences preferences = SharedPrefs.getPreferences(context);
            SerializersModule module = json.getSerializersModule();
            PrefHelpers.putStringAndApply(preferences, "lastTvGenrePosition", PrefHelpers.encode(int.class, module, json, firstPosition));
            BaseListAdapter genreAdapter = fragment.tvGenreAdapter;
            if (genreAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
                throw null;
            }
            // Every genre is checked, with no break. A genre matches when its id as text equals
            // the channel's genreId, e.g. id 5 gives "5", and a null id gives "null". Each match
            // is serialized under lastTvGenreName and bound back to the genre label, so with
            // duplicate ids the last one wins.
            for (Iterator iterator = genreAdapter.items.iterator(); iterator.hasNext();) {
                IndexLocal.Index.Genres genres = (IndexLocal.Index.Genres) iterator.next();
                if (Intrinsics.areEqual(String.valueOf(genres.getId()), liveItemWatched2.getLiveItem().getGenreId())) {
                    SharedPreferences genrePreferences = PrefHelpers.prefsOf(fragment, "requireContext()");
                    Class<IndexLocal.Index.Genres> genresClass = IndexLocal.Index.Genres.class;
                    Json genreJson = SharedPrefs.json;
                    PrefHelpers.putStringAndApply(genrePreferences, "lastTvGenreName",
                            PrefHelpers.encodeObject(genresClass, genreJson.getSerializersModule(), genreJson, genres));
                    ViewDataBinding genreBinding = fragment.binding;
                    Intrinsics.checkNotNull(genreBinding);
                    PlayerLayoutBinding binding = (PlayerLayoutBinding) genreBinding;
                    Class<IndexLocal.Index.Genres> genresClass2 = IndexLocal.Index.Genres.class;
                    String savedGenre = PrefHelpers.getPrefString(fragment, "requireContext()", "lastTvGenreName", "");
                    binding.setGenre((IndexLocal.Index.Genres) PrefHelpers.decode(genresClass2, genreJson.getSerializersModule(), genreJson, savedGenre));
                }
            }
            BaseListAdapter languageAdapter = fragment.tvLanguageAdapter;
            if (languageAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLanguageAdapter");
                throw null;
            }
            // Entries are matched by itemType: "2" against the channel's languageId, "1" against
            // countryId and "3" against departmentId. Entries matching none are skipped by
            // continue.
            for (Iterator languageIterator = languageAdapter.items.iterator(); languageIterator.hasNext();) {
                IndexLocal.CountryAndLanguage language = (IndexLocal.CountryAndLanguage) languageIterator.next();
                Json languageJson;
                String encodedName;
                SharedPreferences.Editor editor;
                if (Intrinsics.areEqual(language.itemType, "2") && Intrinsics.areEqual(language.id, liveItemWatched2.getLiveItem().getLanguageId())) {
                    String languageName = String.valueOf(language.name);
                    SharedPreferences languagePreferences = PrefHelpers.prefsOf(fragment, "requireContext()");
                    Class<String> stringClass2 = String.class;
                    languageJson = SharedPrefs.json;
                    encodedName = PrefHelpers.encodeString(stringClass2, languageJson.getSerializersModule(), languageJson, languageName);
                    editor = languagePreferences.edit();
                } else {
                    if ((!Intrinsics.areEqual(language.itemType, "1") || !Intrinsics.areEqual(language.id, liveItemWatched2.getLiveItem().getCountryId()))
                            && (!Intrinsics.areEqual(language.itemType, "3") || !Intrinsics.areEqual(language.id, liveItemWatched2.getLiveItem().getDepartmentId()))) {
                        continue;
                    }
                    String languageName = String.valueOf(language.name);
                    SharedPreferences languagePreferences = PrefHelpers.prefsOf(fragment, "requireContext()");
                    Class<String> stringClass2 = String.class;
                    languageJson = SharedPrefs.json;
                    encodedName = PrefHelpers.encodeString(stringClass2, languageJson.getSerializersModule(), languageJson, languageName);
                    editor = languagePreferences.edit();
                }
                // Every matched entry overwrites lastTvLanguageId, lastTvItemType and
                // lastTvLanguageName. When several entries match, the last one in the list stays
                // stored.
                editor.putString("lastTvLanguageId", encodedName);
                editor.apply();
                // itemType is non-null here, since it equalled "1", "2" or "3".
                String itemType = language.itemType.toString();
                PrefHelpers.putStringAndApply(PrefHelpers.prefsOf(fragment, "requireContext()"), "lastTvItemType",
                        PrefHelpers.encodeString(String.class, languageJson.getSerializersModule(), languageJson, itemType));
                String languageName = String.valueOf(language.name);
                PrefHelpers.putStringAndApply(PrefHelpers.prefsOf(fragment, "requireContext()"), "lastTvLanguageName",
                        PrefHelpers.encodeString(String.class, languageJson.getSerializersModule(), languageJson, languageName));
                ViewDataBinding languageBinding = fragment.binding;
                Intrinsics.checkNotNull(languageBinding);
                PlayerLayoutBinding binding = (PlayerLayoutBinding) languageBinding;
                Class<String> stringClass3 = String.class;
                // The title is bound from the stored name, read back and decoded.
                String savedLanguageName = PrefHelpers.getPrefString(fragment, "requireContext()", "lastTvLanguageName", "");
                binding.setTitle((String) PrefHelpers.decode(stringClass3, languageJson.getSerializersModule(), languageJson, savedLanguageName));
                // Called once per matching entry, so a channel matching both its language and its
                // country triggers two calls, in list order.
                fragment.changeGroup(language, liveItemWatched2.getLiveItem());
            }
            // Playback uses the link picked in the menu branch.
            fragment.currentStream = channelLink;
            fragment.playChannel(channelLink);
        } else {
            fragment.currentStream = newLink;
            fragment.playChannel(newLink);
        }
        ViewDataBinding infoBinding = fragment.binding;
        Intrinsics.checkNotNull(infoBinding);
        // The info dialog is collapsed whichever branch played.
        View dialogRoot = ((PlayerLayoutBinding) infoBinding).dialogInfo.getRoot();
        Intrinsics.checkNotNullExpressionValue(dialogRoot, "binding.dialogInfo.root");
        AppUtils.collapseView(dialogRoot);
        ViewDataBinding controlsBinding = fragment.binding;
        Intrinsics.checkNotNull(controlsBinding);
        Objects.requireNonNull((PlayerControlsBinding2) ((PlayerLayoutBinding) controlsBinding).playerControls);
        // The channelList selection follows channelListPosition, which is still the clicked index
        // at this point.
        ViewDataBinding listBinding = fragment.binding;
        Intrinsics.checkNotNull(listBinding);
        ((PlayerLayoutBinding) listBinding).channelList.setSelection(fragment.channelListPosition);
        fragment.currentChannelLinkUrl = newLink.link;
        // Failures in this block, such as a null or non-numeric position text, are logged with
        // Timber. They leave channelListPosition at the clicked index, and setLiveItem may already
        // have run.
        try {
            ViewDataBinding binding5 = fragment.binding;
            Intrinsics.checkNotNull(binding5);
            PlayerLayoutBinding itemBinding = (PlayerLayoutBinding) binding5;
            BaseListAdapter lastChannelAdapter3 = fragment.tvLastChannelAdapter;
            if (lastChannelAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLastChannelAdapter");
                throw null;
            }
            // The bound live item comes from the entry at channelListPosition.
            itemBinding.setLiveItem(((LiveItemWatched) lastChannelAdapter3.getItem(fragment.channelListPosition)).getLiveItem());
            ViewDataBinding binding6 = fragment.binding;
            Intrinsics.checkNotNull(binding6);
            PlayerLayoutBinding indexBinding = (PlayerLayoutBinding) binding6;
            BaseListAdapter lastChannelAdapter4 = fragment.tvLastChannelAdapter;
            if (lastChannelAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLastChannelAdapter");
                throw null;
            }
            // The displayed index is the stored position plus one, e.g. "4" shows 5, while
            // channelListPosition takes the raw 4 below.
            String indexText = ((LiveItemWatched) lastChannelAdapter4.getItem(fragment.channelListPosition)).getPosition();
            Intrinsics.checkNotNull(indexText);
            indexBinding.setIndex(Integer.parseInt(indexText) + 1);
            BaseListAdapter lastChannelAdapter5 = fragment.tvLastChannelAdapter;
            if (lastChannelAdapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLastChannelAdapter");
                throw null;
            }
            String positionText = ((LiveItemWatched) lastChannelAdapter5.getItem(fragment.channelListPosition)).getPosition();
            Intrinsics.checkNotNull(positionText);
            fragment.channelListPosition = Integer.parseInt(positionText);
        } catch (Exception e2) {
            Timber.e(e2);
        }
        WatchedChannelAdapter watchedChannelAdapter = fragment.tvLastChannelAdapter;
        if (watchedChannelAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLastChannelAdapter");
            throw null;
        }
        // The adapter highlight stays on the clicked index, even though channelListPosition may
        // now hold the stored position.
        watchedChannelAdapter.selectedPosition = position;
        watchedChannelAdapter.notifyDataSetChanged();
        BaseListAdapter lastChannelAdapter6 = fragment.tvLastChannelAdapter;
        if (lastChannelAdapter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLastChannelAdapter");
            throw null;
        }
        lastChannelAdapter6.selectedPosition = position;
        // Built from the clicked entry's stream category, e.g. "a/{time}/b" becomes "a/%s/b". A
        // missing streams object or category leaves the name empty.
        Streams currentStreams = liveItemWatched.getLiveItem().streams;
        if (currentStreams != null) {
            String url = currentStreams.getCategory();
            if (url != null) {
                // Turns the "{time}" placeholder into a format argument
                channelName = url.replace("{time}", "%s");
            }
        }
        fragment.currentChannelName = channelName;
        // The previous channel's programme data is dropped, and the update time restarts at the
        // current local time.
        fragment.epgProgrammes.clear();
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        fragment.lastUpdateTime = now;
        // The seek bar is moved to channelMenuPosition and its time is set from
        // getLocalTimeMillis. channelPosition2 then records the same position.
        ViewDataBinding binding7 = fragment.binding;
        Intrinsics.checkNotNull(binding7);
        ((PlayerLayoutBinding) binding7).playerControls.seekBar.setProgress(fragment.channelMenuPosition);
        ViewDataBinding binding8 = fragment.binding;
        Intrinsics.checkNotNull(binding8);
        ((PlayerLayoutBinding) binding8).playerControls.seekBar.setCurrentTime(fragment.getLocalTimeMillis());
        fragment.channelPosition2 = fragment.channelMenuPosition;
        ViewDataBinding binding9 = fragment.binding;
        Intrinsics.checkNotNull(binding9);
        // The last-watched panel closes as the final step.
        ConstraintLayout constraintLayout = ((PlayerLayoutBinding) binding9).clLastWatchedChannels;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clLastWatchedChannels");
        AppUtils.collapseView(constraintLayout);
    }

    public TvChannelItemClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
