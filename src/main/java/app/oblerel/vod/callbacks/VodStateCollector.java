/*
 * Handles a content-list resource, acting only on the first status. It stores the sorted movies,
 * gathers the genre ids they reference and fills any empty shared country, genre and language
 * holders. It then builds the genre list from three fixed entries plus the index genres that match
 * those ids. Finally it collects favourite ids with SelectedIdsCollector inside this same emit, so
 * any suspension passes back to the caller.
 */
package app.oblerel.vod.callbacks;

import android.content.Context;

import app.data.languages.CountriesHolder;
import app.data.languages.GenresHolder;
import app.data.languages.LanguagesHolder;
import app.data.resource.Resource;
import app.ui.binding.VodListBaseBinding;
import app.ui.vod.oblerel.GenreAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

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

public final class VodStateCollector implements FlowCollector<Object> {
    public final ObleRelVodFragment fragment;
    /**
     * Index data captured at construction; each genre id found in the movies is looked up among
     * its genres, and null data or a null index adds no extra genres.
     */
    public final Resource<IndexList> indexResource;

    public VodStateCollector(ObleRelVodFragment obleRelVodFragment, Resource<IndexList> resource) {
        this.fragment = obleRelVodFragment;
        this.indexResource = resource;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        // Only the first Status constant is handled
        if (resource.status.ordinal() == 0) {
            ObleRelVodFragment obleRelVodFragment2 = this.fragment;
            ContentList contentList = (ContentList) resource.data;
            ArrayList<ContentList.Result> arrayList = contentList == null ? null : contentList.result;
            // Copying into a new ArrayList gives the fragment its own mutable list, which
            // SelectedIdsCollector later iterates to set favourite flags.
            ArrayList<ContentList.Result> arrayList2 = new ArrayList<>(CollectionsKt.sortedWith(arrayList, new IntKeyComparator(8)));
            obleRelVodFragment2.movies = arrayList2;
            // LinkedHashSet drops ids repeated across movies and keeps first-seen order; for
            // example, movies with "3,7" and "7,9" give [3, 7, 9].
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            ContentList contentList2 = (ContentList) resource.data;
            for (ContentList.Result result : (contentList2 == null ? null : contentList2.result)) {
                String genreId = result.getGenreId();
                // A result without genreId contributes no genre ids.
                if (genreId == null) {
                    continue;
                }
                // Splitting on commas with no limit keeps each piece as unparsed text; matching
                // later compares it against String.valueOf of each genre id.
                linkedHashSet.addAll(StringsKt.split(genreId, new String[]{","}, false, 0));
            }
            Collection<?> collection = CountriesHolder.countries;
            // Each holder is filled from the fragment's filter params only when it is null or
            // empty, so values already there are kept.
            if (collection == null || collection.isEmpty()) {
                CountriesHolder.countries = this.fragment.filterParams.getCountries();
            }
            Collection<?> collection2 = GenresHolder.genres;
            if (collection2 == null || collection2.isEmpty()) {
                GenresHolder.genres = this.fragment.filterParams.getGenres();
            }
            Collection<?> collection3 = LanguagesHolder.languages;
            if (collection3 == null || collection3.isEmpty()) {
                LanguagesHolder.languages = this.fragment.filterParams.getLanguages();
            }
            List<Genres> list = this.fragment.genres;
            // The three fixed entries have negative ids and are added before any index genres; the
            // sort with IntKeyComparator(7) decides their final display order.
            list.add(new Genres(new Integer(-21), "ALL", new Integer(-3), null, null, null, 56));
            this.fragment.genres.add(new Genres(new Integer(-20), "FAVOURITES", new Integer(-2), null, null, null, 56));
            this.fragment.genres.add(new Genres(new Integer(-3), "CONTINUE TO WATCH", new Integer(-1), null, null, null, 56));
            for (Object next : linkedHashSet) {
                IndexList indexList = this.indexResource.data;
                Index index;
                if (indexList != null && (index = indexList.getIndex()) != null && index.getGenres() != null) {
                    for (Genres genres : (Iterable<Genres>) index.getGenres()) {
                        // String.valueOf turns a null genre or a null id into the text "null", so
                        // such entries match only a movie that lists that exact text.
                        if (String.valueOf(genres != null ? genres.getId() : null).equals(next)) {
                            this.fragment.genres.add(genres);
                        }
                    }
                }
            }
            ObleRelVodFragment obleRelVodFragment3 = this.fragment;
            Context requireContext = this.fragment.requireContext();
            List sortedWith = CollectionsKt.sortedWith(this.fragment.genres, new IntKeyComparator(7));
            GenreAdapter genreAdapter = new GenreAdapter(requireContext, sortedWith);
            obleRelVodFragment3.setVodGenreAdapter4ObleRel(genreAdapter);
            VodListBaseBinding binding = (VodListBaseBinding) this.fragment.binding;
            binding.listView.setAdapter(this.fragment.getVodGenreAdapter());
            Flow<List<Long>> favouriteIds = this.fragment.getVodViewModel().getFavouriteIds();
            SelectedIdsCollector selectedIdsCollector = new SelectedIdsCollector<>(this.fragment);
            // collect keeps running for as long as the favourites flow emits; returning
            // COROUTINE_SUSPENDED signals that this emit has suspended and will resume through the
            // continuation.
            Object collect = favouriteIds.collect(selectedIdsCollector, continuation);
            if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collect;
            }
        }
        return Unit.INSTANCE;
    }
}
