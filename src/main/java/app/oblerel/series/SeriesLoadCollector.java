/*
 * Handles the series content resource, acting only when its status is the enum's first constant.
 * It stores the sorted results as fragment.contentList and gathers the genre ids the results use.
 * It fills the shared country, genre and language holders from fragment.index when they are empty.
 * It builds the genre list from three fixed entries plus the index genres whose ids were gathered,
 * and sets the sorted list as the channel list adapter. It then collects the view model's ids flow
 * with SeriesCheckCollector, which reads the contentList set here, so the list must be stored
 * before that collection starts.
 */
package app.oblerel.series;

import android.content.Context;

import app.data.resource.Resource;
import app.ui.binding.ChannelSearchBindingBase;
import app.ui.vod.oblerel.GenreAdapter;
import app.data.languages.CountriesHolder;
import app.data.languages.GenresHolder;
import app.data.languages.LanguagesHolder;

import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.Genres;
import com.welvania.iptv.api.models.oblerel.Index;
import com.welvania.iptv.api.models.oblerel.IndexList;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.IntKeyComparator;

public final class SeriesLoadCollector<T> implements FlowCollector {
    public final ObleRelSeriesFragment fragment;
    public final Resource<IndexList> indexSource;

    public SeriesLoadCollector(ObleRelSeriesFragment fragment, Resource<IndexList> indexSource) {
        this.fragment = fragment;
        this.indexSource = indexSource;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        // Any other status returns Unit without touching the fragment.
        if (resource.status.ordinal() == 0) {
            ObleRelSeriesFragment obleRelSeriesFragment = this.fragment;
            ContentList contentList = (ContentList) resource.data;
            ArrayList<ContentList.Result> results;
            if (contentList == null) {
                results = null;
            } else {
                results = contentList.result;
            }
            List sorted = kotlin.collections.CollectionsKt.sortedWith(results, new IntKeyComparator<>(12));
            // Copying the sorted list into a new ArrayList gives the fragment its own list for
            // SeriesCheckCollector to flag.
            obleRelSeriesFragment.contentList = new ArrayList<>(sorted);

            // Collect the genre ids used by the loaded series
            LinkedHashSet<String> genreIds = new LinkedHashSet<>();
            ContentList data = (ContentList) resource.data;
            for (ContentList.Result result : (data == null ? null : data.result)) {
                // A result without genreId contributes no genre ids.
                if (result.genreId == null) {
                    continue;
                }
                // The ids are split on commas without trimming and go into an insertion-ordered
                // set, so genreId values "1,5" and "5,7" give 1, 5, 7 with the repeated 5 kept
                // once.
                genreIds.addAll(kotlin.text.StringsKt.split(result.genreId, new String[]{","}, false, 0));
            }

            Collection<?> countries = CountriesHolder.countries;
            // These holders are static and shared, and each is filled only while null or empty, so
            // the first index loaded supplies them for later screens.
            if (countries == null || countries.isEmpty()) {
                CountriesHolder.countries = this.fragment.index.getCountries();
            }
            Collection<?> genres = GenresHolder.genres;
            if (genres == null || genres.isEmpty()) {
                GenresHolder.genres = this.fragment.index.getGenres();
            }
            Collection<?> languages = LanguagesHolder.languages;
            if (languages == null || languages.isEmpty()) {
                LanguagesHolder.languages = this.fragment.index.getLanguages();
            }

            // These three fixed entries are added before the index genres, and the order shown
            // comes from the sort at the adapter step rather than from this insertion order.
            this.fragment.genresList.add(new Genres(new Integer(-21), "ALL", new Integer(-3), null, null, null, 56));
            this.fragment.genresList.add(new Genres(new Integer(-20), "FAVOURITES", new Integer(-2), null, null, null, 56));
            this.fragment.genresList.add(new Genres(new Integer(-3), "CONTINUE TO WATCH", new Integer(-1), null, null, null, 56));

            Resource<IndexList> indexResource = this.indexSource;
            ObleRelSeriesFragment genreFragment = this.fragment;
            // Each gathered id is checked against every index genre, and each genre with an equal
            // id is added. A missing index list, index or genre collection skips the id.
            for (String genreId : genreIds) {
                IndexList indexList = indexResource.data;
                if (indexList == null) {
                    continue;
                }
                Index index = indexList.getIndex();
                if (index == null) {
                    continue;
                }
                Iterable<Genres> indexGenres = index.getGenres();
                if (indexGenres == null) {
                    continue;
                }
                for (Genres genre : indexGenres) {
                    // Comparing string forms lets an Integer id 5 match the text "5" taken from
                    // genreId, while a null genre or id becomes "null" and matches no real id.
                    if (String.valueOf(genre == null ? null : genre.getId()).equals(genreId)) {
                        genreFragment.genresList.add(genre);
                    }
                }
            }

            ObleRelSeriesFragment adapterFragment = this.fragment;
            Context context = this.fragment.requireContext();
            // The adapter gets a sorted copy, and genresList itself stays in insertion order.
            List sortedGenres = kotlin.collections.CollectionsKt.sortedWith(this.fragment.genresList, new IntKeyComparator<>(11));
            GenreAdapter genreAdapter = new GenreAdapter(context, sortedGenres);
            adapterFragment.vodGenreAdapter = genreAdapter;
            ((ChannelSearchBindingBase) this.fragment.binding).channelList.setAdapter(this.fragment.getVodGenreAdapter());

            Flow<List<Long>> ids = this.fragment.getViewModel().idsFlow.getIds();
            SeriesCheckCollector<Object> checkCollector = new SeriesCheckCollector<>(this.fragment);
            // If collecting the ids suspends, the suspension marker is returned so that the
            // coroutine resumes here later instead of finishing early.
            Object collected = ids.collect(checkCollector, continuation);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
