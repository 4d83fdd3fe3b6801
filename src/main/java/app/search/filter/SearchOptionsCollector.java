package app.search.filter;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.search.movies_series_search.SearchFragment;
import com.welvania.iptv.ui.view.search.movies_series_search.SearchFragment$onViewCreated$2$1$4;
import com.welvania.iptv.ui.view.search.movies_series_search.SearchFragment$onViewCreated$2$1$5;

import app.data.resource.Resource;
import app.defaults.VodBuffer;
import app.ui.binding.SearchFragmentBinding;
import app.ui.player.subtitle.GenreAdapter;
import app.ui.player.subtitle.LanguageAdapter;

import k1.j.b.h;
import k1.p.g;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * On ordinal 0, keeps only the index languages and genres that some buffered VOD uses, then
 * rebuilds the adapters and attaches their click listeners. Other ordinals change nothing.
 */
public final class SearchOptionsCollector<T> implements l1.a.c2.b {
    public final SearchFragment fragment;
    public final List<IndexLocal.Index.Languages> languageList;
    public final List<IndexLocal.Index.Genres> genreList;

    public SearchOptionsCollector(SearchFragment searchFragment, List<IndexLocal.Index.Languages> list, List<IndexLocal.Index.Genres> list2) {
        this.fragment = searchFragment;
        this.languageList = list;
        this.genreList = list2;
    }

    @Override // l1.a.c2.b
    public Object l(Object obj, k1.h.c continuation) {
        Resource resource2 = (Resource) obj;
        if (resource2.status.ordinal() == 0) {
            SearchFragment searchFragment = this.fragment;
            IndexLocal indexLocal = (IndexLocal) resource2.data;
            IndexLocal.Index index;
            searchFragment.genres = (indexLocal == null || (index = indexLocal.index) == null) ? null : index.genres;
            // The linked sets drop repeated ids but keep first-seen order. Each id is looked up
            // once, in buffer order.
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
            LinkedHashSet<Integer> linkedHashSet2 = new LinkedHashSet<>();
            VodBuffer vodBuffer = VodBuffer.instance;
            for (VodListLocal.Vod vod : VodBuffer.vods) {
                String str = vod.genreIds;
                h.c(str);
                // genreIds is split on commas, so "3,12" adds "3" and "12" as separate entries.
                linkedHashSet.addAll(g.E(str, new String[]{","}, false, 0, 6));
                Integer num = vod.languageId;
                h.c(num);
                linkedHashSet2.add(num);
            }
            // Matches are appended to the list given at construction, and nothing here empties it
            // first.
            List list = this.languageList;
            Iterator it = linkedHashSet2.iterator();
            // Output order follows first appearance in the buffer, not index order. A language id
            // with no matching index entry is skipped.
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                IndexLocal indexLocal2 = (IndexLocal) resource2.data;
                IndexLocal.Index index2;
                if (!(indexLocal2 == null || (index2 = indexLocal2.index) == null)) {
                    Iterable languagesIterable = index2.languages;
                    if (languagesIterable != null) {
                        for (IndexLocal.Index.Languages languages : (Iterable<IndexLocal.Index.Languages>) languagesIterable) {
                            Integer num2 = languages.id;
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
                if (!(indexLocal3 == null || (index3 = indexLocal3.index) == null)) {
                    Iterable genresIterable = index3.genres;
                    if (genresIterable != null) {
                        for (IndexLocal.Index.Genres genres : (Iterable<IndexLocal.Index.Genres>) genresIterable) {
                            // Ids are compared in string form against the split tokens. A token
                            // with a space, such as " 12", does not match 12, and a null entry
                            // compares as "null".
                            if (h.a(String.valueOf(genres == null ? null : genres.id), str2)) {
                                list2.add(genres);
                            }
                        }
                    }
                }
            }
            // The genres adapter is refreshed before the language adapter is created, and both get
            // their listeners only after their adapters are assigned.
            SearchFragment.refreshGenresAdapter(this.fragment);
            SearchFragment searchFragment2 = this.fragment;
            List<IndexLocal.Index.Languages> list3 = this.languageList;
            Objects.requireNonNull(searchFragment2);
            // A new LanguageAdapter replaces any earlier one, so the click listener below must be
            // attached to this new instance every time.
            LanguageAdapter languageAdapter = searchFragment2.languagesAdapter = new LanguageAdapter(list3);
            SearchFragmentBinding searchFragmentBinding = searchFragment2.binding;
            if (searchFragmentBinding == null) {
                h.l("binding");
                throw null;
            }
            searchFragmentBinding.languageSelector.setAdapter(languageAdapter);
            LanguageAdapter languagesAdapter = this.fragment.languagesAdapter;
            if (languagesAdapter == null) {
                h.l("languagesAdapter");
                throw null;
            }
            SearchFragment$onViewCreated$2$1$4 searchFragment$onViewCreated$2$1$4 = new SearchFragment$onViewCreated$2$1$4(this.fragment);
            h.e(searchFragment$onViewCreated$2$1$4, "listener");
            languagesAdapter.onLanguageClickListener = searchFragment$onViewCreated$2$1$4;
            // If the genres adapter is still null after the refresh, throw null raises a
            // NullPointerException instead of leaving genre clicks unwired.
            GenreAdapter genreAdapter = this.fragment.genresAdapter;
            if (genreAdapter != null) {
                SearchFragment$onViewCreated$2$1$5 searchFragment$onViewCreated$2$1$5 = new SearchFragment$onViewCreated$2$1$5(this.fragment);
                h.e(searchFragment$onViewCreated$2$1$5, "listener");
                genreAdapter.onGenreClickListener = searchFragment$onViewCreated$2$1$5;
            } else {
                h.l("genresAdapter");
                throw null;
            }
        }
        return k1.e.a;
    }
}
