/*
 * Handles a click on a row of the genre list. Every click first resets the saved
 * "lastTvChannelPosition" to 0, records the row in selectedChannelIndex and swaps the default sort
 * panel for llSort. A row titled with the localized favourites string shows a custom snackbar and
 * stops when fragment.liveItems is null or empty. Otherwise any row saves its position and its
 * genre as JSON, marks itself selected, rebinds the genre and reloads the channel list for the
 * saved language. Favourites then shows the genre list, while other genres focus the channel list
 * or click a channel; both end by opening the channel menu.
 */
package app.tv.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.client.core.adapter.BaseListAdapter;
import app.defaults.SharedPrefs;
import app.list.adapter.TvChannelAdapter;
import app.list.adapter.TvGenreAdapter;
import kotlinx.serialization.json.Json;
import androidx.databinding.DataBindingUtil;
import kotlin.collections.CollectionsKt;
import app.ui.binding.PlayerLayoutBinding;
import app.ui.binding.TextViewItemBinding;
import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.util.VerticalTextView;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class TvGenreItemClickListener implements AdapterView.OnItemClickListener {
    public final TvFragment fragment;

    public TvGenreItemClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        TvFragment fragment = this.fragment;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // click assumes an attached fragment.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Written first, for every row: the non-favourites branch reads this key back further down
        // to pick which channel to click, and the empty-favourites early return keeps the reset
        // too.
        Integer firstPosition = 0;
        SharedPreferences prefs = SharedPrefs.getPrefs(requireContext);
        Json json = SharedPrefs.json;
        // Positions are stored as JSON-encoded ints, using the primitive int class for both
        // jsonEncode and jsonDecode.
        Class intClass = int.class;
        AppUtils.putStringAndApply(prefs, "lastTvChannelPosition", AppUtils.jsonEncode(intClass, json, firstPosition));
        // Stores the genre row index, the same position used for every adapter lookup below.
        fragment.selectedChannelIndex = position;
        ViewDataBinding viewDataBinding = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // llSort is revealed and llSortDefault hidden before the branch, so even the early return
        // for empty favourites leaves the sort panel switched.
        LinearLayout linearLayout = ((PlayerLayoutBinding) viewDataBinding).channelMenuLayout.liveChannelMenu.llSort;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.channelMenuLayout.liveChannelMenu.llSort");
        AppUtils.revealView(linearLayout);
        ViewDataBinding viewDataBinding2 = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        LinearLayout linearLayout2 = ((PlayerLayoutBinding) viewDataBinding2).channelMenuLayout.liveChannelMenu.llSortDefault;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.channelMenuLayou\u2026ChannelMenu.llSortDefault");
        AppUtils.hideView(linearLayout2);
        // An unset adapter ends the click with an UninitializedPropertyAccessException naming it;
        // the same pattern repeats in each nested check below.
        BaseListAdapter baseListAdapter = fragment.tvGenreAdapter;
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
            throw null;
        } else if (Intrinsics.areEqual(((IndexLocal.Index.Genres) baseListAdapter.items.get(position)).getTitle(), fragment.getString(R.string.favourites))) {
            Collection collection = fragment.liveItems;
            // Null and empty liveItems are treated alike: nothing further is saved or reloaded,
            // and the snackbar is the only feedback.
            if (collection == null || collection.isEmpty()) {
                ViewDataBinding viewDataBinding3 = fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding3);
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                Intrinsics.checkNotNullParameter(viewDataBinding3, "binding");
                Intrinsics.checkNotNullParameter("Add a Favourite Cahannel", "text");
                // The Snackbar has empty text and duration 0, which is Snackbar.LENGTH_LONG; its
                // visible content comes from the inflated tv_fav_snackbar_layout added below.
                Snackbar snackbar = Snackbar.make(viewDataBinding3.getRoot(), "", 0);
                Intrinsics.checkNotNullExpressionValue(snackbar, "make(binding.root, \"\", Snackbar.LENGTH_LONG)");
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                int defaultValue = TextViewItemBinding.defaultValue;
                TextViewItemBinding textViewItemBinding = (TextViewItemBinding) DataBindingUtil.inflate(inflater, R.layout.tv_fav_snackbar_layout, null, false);
                Intrinsics.checkNotNullExpressionValue(textViewItemBinding, "inflate(LayoutInflater.from(requireContext()))");
                // Colour 0 is fully transparent and the padding is zeroed, so only the inflated
                // layout shows; adding it at index 0 puts it first among the SnackbarLayout's
                // children.
                snackbar.getView().setBackgroundColor(0);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                snackbarLayout.setPadding(0, 0, 0, 0);
                snackbarLayout.addView(textViewItemBinding.getRoot(), 0);
                snackbar.show();
                return;
            }
            Context requireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            // The clicked position is persisted under lastTvGenrePosition only once the favourites
            // list is known to be non-empty.
            AppUtils.putStringAndApply(SharedPrefs.getPrefs(requireContext2), "lastTvGenrePosition", AppUtils.jsonEncode(intClass, json, Integer.valueOf(position)));
            TvGenreAdapter tvGenreAdapter = fragment.tvGenreAdapter;
            if (tvGenreAdapter != null) {
                // Setting selectedPosition and calling notifyDataSetChanged makes the list redraw
                // with the new row marked.
                tvGenreAdapter.selectedPosition = position;
                tvGenreAdapter.notifyDataSetChanged();
                BaseListAdapter baseListAdapter2 = fragment.tvGenreAdapter;
                if (baseListAdapter2 != null) {
                    baseListAdapter2.selectedPosition = position;
                    IndexLocal.Index.Genres genres = (IndexLocal.Index.Genres) baseListAdapter2.items.get(position);
                    // The whole Genres object is stored as JSON under lastTvGenreName and read
                    // straight back below, so the binding receives a decoded copy rather than the
                    // adapter's own object.
                    AppUtils.putStringAndApply(SharedPrefs.getPrefs(fragment.requireContext()), "lastTvGenreName", AppUtils.jsonEncode(IndexLocal.Index.Genres.class, json, genres));
                    BaseListAdapter baseListAdapter3 = fragment.tvGenreAdapter;
                    if (baseListAdapter3 != null) {
                        IndexLocal.Index.Genres genres2 = (IndexLocal.Index.Genres) baseListAdapter3.items.get(position);
                        ViewDataBinding viewDataBinding4 = fragment.binding;
                        Intrinsics.checkNotNull(viewDataBinding4);
                        PlayerLayoutBinding playerLayoutBinding = (PlayerLayoutBinding) viewDataBinding4;
                        Class<IndexLocal.Index.Genres> genresClass = IndexLocal.Index.Genres.class;
                        String savedGenre = SharedPrefs.getPrefs(fragment.requireContext()).getString("lastTvGenreName", "");
                        playerLayoutBinding.setGenre((IndexLocal.Index.Genres) AppUtils.jsonDecode(genresClass, json, savedGenre));
                        BaseListAdapter baseListAdapter4 = fragment.tvLanguageAdapter;
                        if (baseListAdapter4 != null) {
                            // The language item comes from the position stored under
                            // lastTvLanguagePosition, decoded as an int and looked up in
                            // tvLanguageAdapter.
                            String savedLanguage = SharedPrefs.getPrefs(fragment.requireContext()).getString("lastTvLanguagePosition", "");
                            IndexLocal.CountryAndLanguage countryAndLanguage = (IndexLocal.CountryAndLanguage) baseListAdapter4.getItem((Integer) AppUtils.jsonDecode(intClass, json, savedLanguage));
                            ViewDataBinding viewDataBinding5 = fragment.binding;
                            Intrinsics.checkNotNull(viewDataBinding5);
                            ((PlayerLayoutBinding) viewDataBinding5).channelMenuLayout.tvChannelList.setSelection(fragment.channelListPosition);
                            Integer genreId = genres2.getId();
                            // A genre without an id throws NullPointerException here; the id is
                            // passed as a decimal string, so 12 becomes "12".
                            Intrinsics.checkNotNull(genreId);
                            fragment.updateChannelList(countryAndLanguage, String.valueOf(genreId.intValue()), "", false);
                            // Only the favourites branch calls launchLanguageClick and replaces
                            // the vertical label with the full genre list.
                            fragment.launchLanguageClick();
                            ViewDataBinding viewDataBinding6 = fragment.binding;
                            Intrinsics.checkNotNull(viewDataBinding6);
                            VerticalTextView verticalTextView = ((PlayerLayoutBinding) viewDataBinding6).channelMenuLayout.tvVerticalText;
                            Intrinsics.checkNotNullExpressionValue(verticalTextView, "binding.channelMenuLayout.tvVerticalText");
                            AppUtils.collapseView(verticalTextView);
                            ViewDataBinding viewDataBinding7 = fragment.binding;
                            Intrinsics.checkNotNull(viewDataBinding7);
                            ListView listView = ((PlayerLayoutBinding) viewDataBinding7).channelMenuLayout.tvGenreList;
                            Intrinsics.checkNotNullExpressionValue(listView, "binding.channelMenuLayout.tvGenreList");
                            AppUtils.showView(listView);
                            fragment.setTestBoxMargins(3);
                            // Opening the channel menu is the last step of this branch, as it is
                            // in the other one.
                            fragment.toggleChannelMenu(true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tvLanguageAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
            throw null;
        } else {
            Context requireContext6 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
            // Same persistence and selection steps as the favourites branch, without any emptiness
            // check on liveItems.
            AppUtils.putStringAndApply(SharedPrefs.getPrefs(requireContext6), "lastTvGenrePosition", AppUtils.jsonEncode(intClass, json, Integer.valueOf(position)));
            TvGenreAdapter tvGenreAdapter2 = fragment.tvGenreAdapter;
            if (tvGenreAdapter2 != null) {
                tvGenreAdapter2.selectedPosition = position;
                tvGenreAdapter2.notifyDataSetChanged();
                BaseListAdapter baseListAdapter5 = fragment.tvGenreAdapter;
                if (baseListAdapter5 != null) {
                    baseListAdapter5.selectedPosition = position;
                    IndexLocal.Index.Genres genres3 = (IndexLocal.Index.Genres) baseListAdapter5.items.get(position);
                    AppUtils.putStringAndApply(SharedPrefs.getPrefs(fragment.requireContext()), "lastTvGenreName", AppUtils.jsonEncode(IndexLocal.Index.Genres.class, json, genres3));
                    ViewDataBinding viewDataBinding8 = fragment.binding;
                    Intrinsics.checkNotNull(viewDataBinding8);
                    PlayerLayoutBinding playerLayoutBinding2 = (PlayerLayoutBinding) viewDataBinding8;
                    Class<IndexLocal.Index.Genres> genresClass2 = IndexLocal.Index.Genres.class;
                    String savedGenre2 = SharedPrefs.getPrefs(fragment.requireContext()).getString("lastTvGenreName", "");
                    playerLayoutBinding2.setGenre((IndexLocal.Index.Genres) AppUtils.jsonDecode(genresClass2, json, savedGenre2));
                    BaseListAdapter baseListAdapter6 = fragment.tvGenreAdapter;
                    if (baseListAdapter6 != null) {
                        IndexLocal.Index.Genres genres4 = (IndexLocal.Index.Genres) baseListAdapter6.items.get(position);
                        BaseListAdapter baseListAdapter7 = fragment.tvLanguageAdapter;
                        if (baseListAdapter7 != null) {
                            String savedLanguage2 = SharedPrefs.getPrefs(fragment.requireContext()).getString("lastTvLanguagePosition", "");
                            IndexLocal.CountryAndLanguage countryAndLanguage2 = (IndexLocal.CountryAndLanguage) baseListAdapter7.getItem((Integer) AppUtils.jsonDecode(intClass, json, savedLanguage2));
                            ViewDataBinding viewDataBinding9 = fragment.binding;
                            Intrinsics.checkNotNull(viewDataBinding9);
                            ((PlayerLayoutBinding) viewDataBinding9).channelMenuLayout.tvChannelList.setSelection(fragment.channelListPosition);
                            Integer genreId2 = genres4.getId();
                            Intrinsics.checkNotNull(genreId2);
                            // After this reload, the first item of tvChannelAdapter decides where
                            // focus goes.
                            fragment.updateChannelList(countryAndLanguage2, String.valueOf(genreId2.intValue()), "", false);
                            BaseListAdapter baseListAdapter8 = fragment.tvChannelAdapter;
                            if (baseListAdapter8 != null) {
                                // getItem(0) is cast to LiveItem, so the channel adapter must hold
                                // LiveItem entries and at least one of them.
                                String contentId = ((LiveItem) baseListAdapter8.getItem(0)).getContentId();
                                // If the first channel's content id is in fragment.channelNames,
                                // focus just moves to the channel list; otherwise the channel at
                                // the saved lastTvChannelPosition is clicked.
                                if (CollectionsKt.indexOf(fragment.channelNames, contentId) != -1) {
                                    ViewDataBinding viewDataBinding10 = fragment.binding;
                                    Intrinsics.checkNotNull(viewDataBinding10);
                                    ((PlayerLayoutBinding) viewDataBinding10).channelMenuLayout.tvChannelList.requestFocus();
                                } else {
                                    ViewDataBinding viewDataBinding11 = fragment.binding;
                                    Intrinsics.checkNotNull(viewDataBinding11);
                                    ListView listView2 = ((PlayerLayoutBinding) viewDataBinding11).channelMenuLayout.tvChannelList;
                                    Intrinsics.checkNotNullExpressionValue(listView2, "binding.channelMenuLayout.tvChannelList");
                                    TvChannelAdapter tvChannelAdapter = fragment.tvChannelAdapter;
                                    if (tvChannelAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
                                        throw null;
                                    }
                                    // Reads back the key that was reset at the start of this
                                    // click.
                                    String savedChannel = SharedPrefs.getPrefs(fragment.requireContext()).getString("lastTvChannelPosition", "");
                                    AppUtils.clickItemAt(listView2, tvChannelAdapter, (Integer) AppUtils.jsonDecode(intClass, json, savedChannel));
                                }
                                // Runs in both sub-cases, whether the list was focused or a
                                // channel was clicked.
                                fragment.toggleChannelMenu(true);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tvLanguageAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
            throw null;
        }
    }
}
