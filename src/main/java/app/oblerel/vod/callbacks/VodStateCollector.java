package app.oblerel.vod.callbacks;

import android.content.Context;

import app.data.languages.CountriesHolder;
import app.data.languages.GenresHolder;
import app.data.languages.LanguagesHolder;
import app.data.resource.Resource;
import app.ui.binding.VodListBaseBinding;
import app.ui.vod.oblerel.GenreAdapter;

import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.Genres;
import com.welvania.iptv.api.models.oblerel.Index;
import com.welvania.iptv.api.models.oblerel.IndexList;
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.IntKeyComparator;

/**
 * On the first status, builds the movie list and the genre list with its adapter, then starts
 * collecting favourite ids.
 */
public final class VodStateCollector<T> implements l1.a.c2.b {
    public final ObleRelVodFragment fragment;
    public final Resource<IndexList> indexResource;

    public VodStateCollector(ObleRelVodFragment obleRelVodFragment, Resource<IndexList> resource) {
        this.fragment = obleRelVodFragment;
        this.indexResource = resource;
    }

    @Override
    public Object l(Object value, k1.h.c continuation) {
        Resource resource = (Resource) value;
        // Only the first Status constant is handled
        if (resource.status.ordinal() == 0) {
            ObleRelVodFragment obleRelVodFragment2 = this.fragment;
            ContentList contentList = (ContentList) resource.data;
            ArrayList<ContentList.Result> arrayList = contentList == null ? null : contentList.result;
            ArrayList<ContentList.Result> arrayList2 = new ArrayList<>(k1.f.l.f0(arrayList, new IntKeyComparator(8)));
            obleRelVodFragment2.movies = arrayList2;
            // The LinkedHashSet drops duplicate genre ids and keeps first-seen order, so "3,5" and
            // "5,7" give 3, 5, 7.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            ContentList contentList2 = (ContentList) resource.data;
            for (ContentList.Result result : (contentList2 == null ? null : contentList2.result)) {
                String genreId = result.genreId;
                // Tokens are matched exactly against String.valueOf(id) below, so a token only
                // matches if it is the bare number.
                linkedHashSet.addAll(k1.p.g.E(genreId, new String[]{","}, false, 0, 6));
            }
            // Each holder is filled only when null or empty. The first non-empty value stays and
            // later loads leave it as is.
            Collection<?> collection = CountriesHolder.countries;
            if (collection == null || collection.isEmpty()) {
                CountriesHolder.countries = this.fragment.filterParams.countries;
            }
            Collection<?> collection2 = GenresHolder.genres;
            if (collection2 == null || collection2.isEmpty()) {
                GenresHolder.genres = this.fragment.filterParams.genres;
            }
            Collection<?> collection3 = LanguagesHolder.languages;
            if (collection3 == null || collection3.isEmpty()) {
                LanguagesHolder.languages = this.fragment.filterParams.languages;
            }
            List<Genres> list = this.fragment.genres;
            // These three fixed entries use negative ids and are added before any server genre.
            list.add(new Genres(new Integer(-21), "ALL", new Integer(-3), null, null, null, 56));
            this.fragment.genres.add(new Genres(new Integer(-20), "FAVOURITES", new Integer(-2), null, null, null, 56));
            this.fragment.genres.add(new Genres(new Integer(-3), "CONTINUE TO WATCH", new Integer(-1), null, null, null, 56));
            // Each id appends every index genre whose id text equals it. A null genre compares as
            // "null".
            for (Object next : linkedHashSet) {
                IndexList indexList = this.indexResource.data;
                Index index;
                // With no index or no genres, only the three fixed entries remain.
                if (indexList != null && (index = indexList.index) != null && index.genres != null) {
                    for (Genres genres : (Iterable<Genres>) index.genres) {
                        if (String.valueOf(genres != null ? genres.id : null).equals(next)) {
                            this.fragment.genres.add(genres);
                        }
                    }
                }
            }
            ObleRelVodFragment obleRelVodFragment3 = this.fragment;
            Context requireContext = this.fragment.requireContext();
            List sortedWith = k1.f.l.f0(this.fragment.genres, new IntKeyComparator(7));
            GenreAdapter genreAdapter = new GenreAdapter(requireContext, sortedWith);
            obleRelVodFragment3.vodGenreAdapter = genreAdapter;
            VodListBaseBinding binding = (VodListBaseBinding) this.fragment.binding;
            binding.vodGenres.setAdapter(this.fragment.getVodGenreAdapter());
            l1.a.c2.a<List<Long>> favouriteIds = this.fragment.getVodViewModel().getFavouriteIds();
            SelectedIdsCollector selectedIdsCollector = new SelectedIdsCollector<>(this.fragment);
            // Collecting favourites may suspend. COROUTINE_SUSPENDED must be returned unchanged so
            // the coroutine can resume later.
            Object collect = favouriteIds.a(selectedIdsCollector, continuation);
            if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collect;
            }
        }
        return k1.e.a;
    }
}
