/*
 * Collects the index resource and, only when its status ordinal is 0, builds the search screen's
 * genre and language options. Only ids that actually occur in the buffered vods are offered. It
 * stores the index genres on the fragment, gathers the distinct genre id strings and language ids
 * from VodBuffer.vods, and appends the matching index entries to the two constructor lists in
 * place. It then refreshes the genre adapter, installs a new LanguageAdapter backed by
 * languageList, and attaches click listeners to both adapters. Any other status changes nothing.
 */
package app.search.filter;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.search.movies_series_search.SearchFragment;
import com.welvania.iptv.ui.view.search.movies_series_search.SearchLanguageListener;
import com.welvania.iptv.ui.view.search.movies_series_search.SearchGenreListener;

import app.data.resource.Resource;
import app.defaults.VodBuffer;
import app.ui.binding.SearchFragmentBinding;
import app.ui.player.subtitle.GenreAdapter;
import app.ui.player.subtitle.LanguageAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class SearchOptionsCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final SearchFragment fragment;
    /**
     * emit only appends to this list and never clears it, so every successful emission adds its
     * matches again.
     */
    public final List<IndexLocal.Index.Languages> languageList;
    /**
     * Filled in the same way as languageList, with the index genres whose ids occur among the
     * vods.
     */
    public final List<IndexLocal.Index.Genres> genreList;

    public SearchOptionsCollector(SearchFragment searchFragment, List<IndexLocal.Index.Languages> list, List<IndexLocal.Index.Genres> list2) {
        this.fragment = searchFragment;
        this.languageList = list;
        this.genreList = list2;
    }

    @Override // l1.a.c2.b
    public Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Resource resource2 = (Resource) obj;
        if (resource2.status.ordinal() == 0) {
            SearchFragment searchFragment = this.fragment;
            IndexLocal indexLocal = (IndexLocal) resource2.data;
            IndexLocal.Index index;
            // A null index, or a null genre list, leaves fragment.genres null.
            searchFragment.genres = (indexLocal == null || (index = indexLocal.getIndex()) == null) ? null : index.getGenres();
            // The LinkedHashSets drop repeated ids but keep first-seen order, and the option lists
            // below follow that order.
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
            LinkedHashSet<Integer> linkedHashSet2 = new LinkedHashSet<>();
            VodBuffer vodBuffer = VodBuffer.instance;
            for (VodListLocal.Vod vod : VodBuffer.vods) {
                String str = vod.genreIds;
                // Each buffered vod needs non-null genreIds and a non-null languageId, because a
                // null in either one throws here.
                Intrinsics.checkNotNull(str);
                // For example, "4,9" from one vod and "9,12" from another give the set 4, 9, 12.
                linkedHashSet.addAll(StringsKt.split(str, new String[]{","}, false, 0));
                Integer num = vod.languageId;
                Intrinsics.checkNotNull(num);
                linkedHashSet2.add(num);
            }
            List list = this.languageList;
            Iterator it = linkedHashSet2.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                IndexLocal indexLocal2 = (IndexLocal) resource2.data;
                IndexLocal.Index index2;
                // For this language id, nothing is added when the index or its language list is
                // null.
                if (!(indexLocal2 == null || (index2 = indexLocal2.getIndex()) == null)) {
                    Iterable languagesIterable = index2.getLanguages();
                    if (languagesIterable != null) {
                        for (IndexLocal.Index.Languages languages : (Iterable<IndexLocal.Index.Languages>) languagesIterable) {
                            Integer num2 = languages.getId();
                            // Every index entry whose id equals this vod language id is added, so
                            // an id that appears twice in the index is added twice.
                            if (num2 != null && num2.intValue() == intValue) {
                                list.add(languages);
                            }
                        }
                    }
                }
            }
            List list2 = this.genreList;
            for (String str2 : linkedHashSet) {
                IndexLocal indexLocal3 = (IndexLocal) resource2.data;
                IndexLocal.Index index3;
                if (!(indexLocal3 == null || (index3 = indexLocal3.getIndex()) == null)) {
                    Iterable genresIterable = index3.getGenres();
                    if (genresIterable != null) {
                        for (IndexLocal.Index.Genres genres : (Iterable<IndexLocal.Index.Genres>) genresIterable) {
                            // The index genre id is converted to a string before comparing, so the
                            // vod id string "5" matches an index genre with id 5.
                            if (Intrinsics.areEqual(String.valueOf(genres == null ? null : genres.getId()), str2)) {
                                list2.add(genres);
                            }
                        }
                    }
                }
            }
            // genresAdapter is read further down, after this call, and it must be non-null by then
            // or emit throws.
            SearchFragment.refreshGenresAdapter(this.fragment);
            SearchFragment searchFragment2 = this.fragment;
            List<IndexLocal.Index.Languages> list3 = this.languageList;
            Objects.requireNonNull(searchFragment2);
            // Each successful emission puts a new LanguageAdapter on the fragment, and it is
            // backed by languageList itself rather than by a copy.
            LanguageAdapter languageAdapter = searchFragment2.languagesAdapter = new LanguageAdapter(list3);
            SearchFragmentBinding searchFragmentBinding = searchFragment2.binding;
            if (searchFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            searchFragmentBinding.languageSelector.setAdapter(languageAdapter);
            LanguageAdapter languagesAdapter = this.fragment.languagesAdapter;
            if (languagesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
                throw null;
            }
            // The listener goes onto the adapter stored on the fragment, which is the same
            // instance that was just set on languageSelector.
            SearchLanguageListener searchFragment$onViewCreated$2$1$4 = new SearchLanguageListener(this.fragment);
            Intrinsics.checkNotNullParameter(searchFragment$onViewCreated$2$1$4, "listener");
            languagesAdapter.onLanguageClickListener = searchFragment$onViewCreated$2$1$4;
            GenreAdapter genreAdapter = this.fragment.genresAdapter;
            if (genreAdapter != null) {
                SearchGenreListener searchFragment$onViewCreated$2$1$5 = new SearchGenreListener(this.fragment);
                Intrinsics.checkNotNullParameter(searchFragment$onViewCreated$2$1$5, "listener");
                genreAdapter.onGenreClickListener = searchFragment$onViewCreated$2$1$5;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("genresAdapter");
                throw null;
            }
        }
        // Unit is returned for every status, and only ordinal 0 changes any state.
        return kotlin.Unit.INSTANCE;
    }
}
