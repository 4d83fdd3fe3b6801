/*
 * A lifecycle Observer whose onChanged runs one of eight reactions, picked by a branch number
 * fixed at construction, against a target object whose type depends on that number. The reactions
 * are: forwarding values into a coroutine channel, playing the home URL from a loaded index,
 * refreshing quality settings, changing TV playback quality, replaying a channel-list click,
 * setting a video URI, or rebuilding the TV language list. The language-list branch reads and
 * rewrites a remembered list position in shared preferences, then highlights that row and switches
 * the TV group to it. No state is kept beyond the two final fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.client.core.adapter.BaseListAdapter;
import app.api.service.TokenHeaderInterceptor;
import app.data.resource.Resource;
import app.defaults.SharedPrefs;
import app.device.DeviceInfo;
import app.list.adapter.TvLanguageAdapter;
import app.prefs.AppFlags;
import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.SendChannel;

import com.welvania.iptv.api.models.contentlist.ContentList;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.base.BaseFragment;
import com.welvania.iptv.repository.DeviceRepository;
import com.welvania.iptv.ui.view.menu.MenuFragment;
import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;
import com.welvania.iptv.ui.view.settings.ChangeQualityObserverLambdaKt;
import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.ui.view.tv.TvVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/** Shared observer; {@code branch} selects which reaction runs on {@code target}. */
public final class FragmentObserver<T> implements Observer<T> {
    /**
     * Chosen once in the constructor; values 0 to 7 pick a case in onChanged, and any other value
     * makes every onChanged call throw.
     */
    public final int branch;
    /**
     * Cast anew in each case, so its runtime type must match the branch: a SendChannel for 0,
     * MenuFragment for 1, GeneralSettingsFragment for 2 and 3, TvFragment for 4 to 7; a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onChanged(T value) {
        switch (this.branch) {
            case 0:
                ((SendChannel) this.target).offer(value);
                return;
            case 1:
                // Expects a Resource whose data is an IndexLocal; String.valueOf turns the home
                // entry's URL into text, so a null URL becomes the string "null".
                Resource resource = (Resource) value;
                MenuFragment menuFragment = (MenuFragment) this.target;
                Object data = resource.data;
                IndexLocal.Index index = ((IndexLocal) data).getIndex();
                String url = String.valueOf(index.getHome().getUrl());
                Objects.requireNonNull(menuFragment);
                // MenuFragment keeps its stream URL private: the home URL is played through its player.
                menuFragment.loadHlsSource(menuFragment.exoPlayer, url);
                return;
            case 2:
                // The emitted value is ignored; each change starts a new coroutine in the
                // fragment's lifecycle scope, which is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((GeneralSettingsFragment) this.target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChangeQualityObserverLambdaKt.changeQualityObserverLambda((GeneralSettingsFragment) this.target, continuation));
                return;
            case 3:
                ((GeneralSettingsFragment) this.target).updateQualitySelection();
                return;
            case 4:
                // The value is the new quality as a number; it is passed on together with the info
                // bar's quality selector layout.
                int intValue = ((Number) value).intValue();
                TvFragment tvFragment = (TvFragment) this.target;
                ViewDataBinding binding = tvFragment.binding;
                LinearLayout linearLayout = ((PlayerLayoutBinding) binding).infoBarChannel.ibSelectQuality;
                tvFragment.changeQuality(intValue, linearLayout);
                return;
            case 5:
                try {
                    // The value is ignored. A missing adapter reaches throw null, which raises
                    // NullPointerException; that and any other failure in this block are caught
                    // and the change is dropped silently.
                    BaseListAdapter baseListAdapter = ((TvFragment) this.target).tvChannelAdapter;
                    if (baseListAdapter == null) {
                        throw null;
                    }
                    // Marks the stored channel position as selected in the adapter, then builds a
                    // fresh row view for that position and hands it to performItemClick, which
                    // runs the list's item click listener as if the row were tapped; the position
                    // is also passed as the row id.
                    baseListAdapter.selectedPosition = ((TvFragment) this.target).channelListPosition;
                    ViewDataBinding binding2 = ((TvFragment) this.target).binding;
                    ListView listView = ((PlayerLayoutBinding) binding2).menuLayout.channelList;
                    BaseFragment baseFragment = (TvFragment) this.target;
                    ViewDataBinding binding3 = baseFragment.binding;
                    View view = ((PlayerLayoutBinding) binding3).menuLayout.channelList.getAdapter().getView(((TvFragment) this.target).channelListPosition, null, null);
                    Object fragment = this.target;
                    listView.performItemClick(view, ((TvFragment) fragment).channelListPosition, ((TvFragment) fragment).channelListPosition);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 6:
                Resource resource2 = (Resource) value;
                // Branches on the Resource status ordinal: 0 plays the data string, while 1 and
                // any other ordinal do nothing.
                int ordinal = resource2.status.ordinal();
                if (ordinal == 0) {
                    TvFragment tvFragment2 = (TvFragment) this.target;
                    Objects.requireNonNull(tvFragment2);
                    Context context = ((TvFragment) this.target).requireContext();
                    ViewDataBinding binding4 = ((TvFragment) this.target).binding;
                    VideoView videoView = ((PlayerLayoutBinding) binding4).channelVideoView;
                    Object data3 = resource2.data;
                    String str = (String) data3;
                    DeviceRepository deviceRepository = ((TvFragment) this.target).getDeviceRepository();
                    DeviceInfo deviceInfo = ((TvFragment) this.target).getDeviceInfo();
                    TokenHeaderInterceptor rAuthInterceptor = ((TvFragment) this.target).getRAuthInterceptor();
                    try {
                        HashMap<String, String> extra = new HashMap<>();
                        // The data string is parsed as a URI and set with an empty header map; any
                        // failure is logged and swallowed.
                        videoView.setVideoURI(Uri.parse(str), extra);
                        return;
                    } catch (Exception e) {
                        timber.log.Timber.e(e);
                        return;
                    }
                } else if (ordinal == 1) {
                    TvFragment tvFragment3 = (TvFragment) this.target;
                    Objects.requireNonNull(tvFragment3);
                    return;
                } else {
                    return;
                }
            case 7:
                Resource resource3 = (Resource) value;
                TvFragment tvFragment4 = (TvFragment) this.target;
                // Favourite marks are applied only when the content-list LiveData already holds
                // data; the freshly loaded index arrives separately in value.
                Resource contentListResource = ((TvFragment) this.target).getViewModel().contentList.getValue();
                ContentList contentList = contentListResource != null ? (ContentList) contentListResource.data : null;
                if (contentList != null) {
                    TvFragment.markFavoriteChannels(tvFragment4, contentList.getLive());
                }
                // Expects value's data to be an IndexLocal. An entry is kept only if its filtered
                // live items map to at least one genre in the current index. Example: with three
                // entries where only the second has genres, size is 2, the loop visits i = 0, 1,
                // 2, and playableList ends up holding just the second entry.
                List<IndexLocal.CountryAndLanguage> countries = ((TvFragment) this.target).getViewModel().getCountriesAndLanguages((IndexLocal) resource3.data);
                ArrayList playableList = new ArrayList();
                // size is the last valid index, so an empty list gives -1 and skips the loop; the
                // i2 > size test ends it after the last element.
                int size = countries.size() - 1;
                if (size >= 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i + 1;
                        IndexLocal.CountryAndLanguage countryAndLanguage = countries.get(i);
                        TvVM viewModel = ((TvFragment) this.target).getViewModel();
                        String itemType = countryAndLanguage.itemType;
                        String languageId = countryAndLanguage.id;
                        Resource itemsResource = ((TvFragment) this.target).getViewModel().contentList.getValue();
                        List<LiveItem> filterContentByType = viewModel.filterContentByType(itemType, languageId, itemsResource != null ? (ContentList) itemsResource.data : null);
                        Set<String> genreIds = ((TvFragment) this.target).getViewModel().getGenreIds(filterContentByType);
                        TvVM viewModel2 = ((TvFragment) this.target).getViewModel();
                        Resource indexResource = ((TvFragment) this.target).getViewModel().contentIndex.getValue();
                        List genres = viewModel2.getGenres(indexResource != null ? (IndexLocal) indexResource.data : null, genreIds);
                        ArrayList genreList = new ArrayList();
                        genreList.addAll(genres);
                        // True exactly when the genre list is non-empty.
                        if ((genreList.size() > 0 ? 1 : 0) != 0) {
                            playableList.add(countries.get(i));
                        }
                        if (i2 > size) {
                            break;
                        }
                        i = i2;
                    }
                }
                TvFragment tvFragment6 = (TvFragment) this.target;
                Objects.requireNonNull(AppFlags.Companion);
                // With the flag on, every playable entry goes into the adapter as is.
                if (AppFlags.enabled) {
                    Context context2 = ((TvFragment) this.target).requireContext();
                    tvFragment6.tvLanguageAdapter = new TvLanguageAdapter(context2, playableList);
                } else {
                    // With the flag off, entries named "other" in any letter case are left out of
                    // the adapter and of playableList.
                    ArrayList filteredList = new ArrayList();
                    for (Object next : playableList) {
                        if (!"other".equalsIgnoreCase(((IndexLocal.CountryAndLanguage) next).name)) {
                            filteredList.add(next);
                        }
                    }
                    Context context3 = ((TvFragment) this.target).requireContext();
                    tvFragment6.tvLanguageAdapter = new TvLanguageAdapter(context3, filteredList);
                    playableList = filteredList;
                }
                // Remember the position of the last watched language/type pair
                int size2 = playableList.size() - 1;
                if (size2 >= 0) {
                    int i3 = 0;
                    while (true) {
                        int i4 = i3 + 1;
                        Context context4 = ((TvFragment) this.target).requireContext();
                        // Finds the first entry whose id and item type both equal the JSON-decoded
                        // stored values and stores its index as the position; if none match, the
                        // previously stored position is left unchanged.
                        String lastLanguageId = SharedPrefs.getPrefs(context4).getString("lastTvLanguageId", "");
                        if (Objects.equals(((IndexLocal.CountryAndLanguage) playableList.get(i3)).id, (String) AppUtils.jsonDecode(String.class, SharedPrefs.json, lastLanguageId))) {
                            Context context5 = ((TvFragment) this.target).requireContext();
                            String lastItemType = SharedPrefs.getPrefs(context5).getString("lastTvItemType", "");
                            if (Objects.equals(((IndexLocal.CountryAndLanguage) playableList.get(i3)).itemType, (String) AppUtils.jsonDecode(String.class, SharedPrefs.json, lastItemType))) {
                                Context context6 = ((TvFragment) this.target).requireContext();
                                SharedPreferences prefs = SharedPrefs.getPrefs(context6);
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("lastTvLanguagePosition", AppUtils.jsonEncode(int.class, SharedPrefs.json, Integer.valueOf(i3)));
                                // apply writes to disk later but updates the in-memory preferences
                                // at once, so the reads below already see the new position.
                                editor.apply();
                                break;
                            }
                        }
                        if (i4 > size2) {
                            break;
                        }
                        i3 = i4;
                    }
                }
                ViewDataBinding binding5 = ((TvFragment) this.target).binding;
                ListView listView2 = ((PlayerLayoutBinding) binding5).menuLayout.languageList;
                TvLanguageAdapter tvLanguageAdapter = ((TvFragment) this.target).tvLanguageAdapter;
                listView2.setAdapter(tvLanguageAdapter);
                Context context7 = ((TvFragment) this.target).requireContext();
                String string = SharedPrefs.getPrefs(context7).getString("lastTvLanguagePosition", "");
                // The stored position is JSON-decoded back to an int; it is read from preferences
                // again before each later use because it may be rewritten just below.
                int intValue2 = (Integer) AppUtils.jsonDecode(int.class, SharedPrefs.json, string);
                ViewDataBinding binding6 = ((TvFragment) this.target).binding;
                // Reset a stored position that is out of range for the current list
                if (intValue2 >= ((PlayerLayoutBinding) binding6).menuLayout.languageList.getCount()) {
                    // Example: a stored position of 5 with a three-row list is rewritten as 0.
                    Context context8 = ((TvFragment) this.target).requireContext();
                    SharedPreferences prefs2 = SharedPrefs.getPrefs(context8);
                    SharedPreferences.Editor editor2 = prefs2.edit();
                    editor2.putString("lastTvLanguagePosition", AppUtils.jsonEncode(int.class, SharedPrefs.json, Integer.valueOf(0)));
                    editor2.apply();
                }
                TvFragment tvFragment7 = (TvFragment) this.target;
                TvLanguageAdapter tvLanguageAdapter2 = tvFragment7.tvLanguageAdapter;
                Context context9 = tvFragment7.requireContext();
                String string2 = SharedPrefs.getPrefs(context9).getString("lastTvLanguagePosition", "");
                // Highlights the stored row in the adapter, then scrolls so that row sits 200
                // pixels below the top of the list.
                tvLanguageAdapter2.selectedPosition = (Integer) AppUtils.jsonDecode(int.class, SharedPrefs.json, string2);
                tvLanguageAdapter2.notifyDataSetChanged();
                ViewDataBinding binding7 = ((TvFragment) this.target).binding;
                ListView listView3 = ((PlayerLayoutBinding) binding7).menuLayout.languageList;
                Context context10 = ((TvFragment) this.target).requireContext();
                String string3 = SharedPrefs.getPrefs(context10).getString("lastTvLanguagePosition", "");
                listView3.setSelectionFromTop((Integer) AppUtils.jsonDecode(int.class, SharedPrefs.json, string3), 200);
                // With no entries there is nothing to switch to, and the get below would throw
                // IndexOutOfBoundsException on an empty list.
                if (playableList.isEmpty()) {
                    return;
                }
                TvFragment tvFragment8 = (TvFragment) this.target;
                Context context11 = tvFragment8.requireContext();
                String string4 = SharedPrefs.getPrefs(context11).getString("lastTvLanguagePosition", "");
                // The decoded position indexes playableList, which by now holds the same entries
                // as the adapter; the chosen entry becomes the active group, with null as the
                // second argument.
                Object selected = playableList.get((Integer) AppUtils.jsonDecode(int.class, SharedPrefs.json, string4));
                tvFragment8.changeGroup((IndexLocal.CountryAndLanguage) selected, (String) null);
                return;
            default:
                // Any branch outside 0 to 7 raises NullPointerException here.
                throw null;
        }
    }

    /**
     * The only place the fields are set; each branch must be paired with a target of the matching
     * type.
     */
    public FragmentObserver(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }
}
