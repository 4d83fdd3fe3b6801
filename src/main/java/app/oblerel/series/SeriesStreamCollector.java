/*
 * Handles the stream resource of one series when its status is the enum's first constant. It
 * stores the streams on the info fragment, derives the distinct season names and groups the
 * streams by season, sorting each group twice. It then keeps one stream per episode in each
 * season. It builds the season adapter from the season list and the episode adapter from the first
 * season in key order, and attaches click callbacks to both. It hides the loading icon at the end.
 * Other statuses leave the fragment unchanged.
 */
package app.oblerel.series;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.resource.Resource;
import series.season.episode.adapter.EpisodeAdapter;
import series.season.episode.adapter.SeasonAdapter;

import com.welvania.iptv.api.models.oblerel.ContentStream;
import com.welvania.iptv.api.models.oblerel.Stream;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.IntKeyComparator;

public final class SeriesStreamCollector implements FlowCollector {
    public final ObleRelSeriesInfoFragment fragment;

    public SeriesStreamCollector(ObleRelSeriesInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        if (resource.status.ordinal() == 0) {
            ObleRelSeriesInfoFragment infoFragment = this.fragment;
            ContentStream contentStream = (ContentStream) resource.data;
            List<Stream> streams;
            if (contentStream == null) {
                streams = null;
            } else {
                streams = contentStream.getStreams();
            }
            // The grouping loop below reads streams back from the fragment field, so this
            // assignment must come first.
            infoFragment.streams = streams;

            // Distinct season names in sorted order
            ArrayList<String> seasonNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(streams, 10));
            for (Stream stream : streams) {
                // Seasons are keyed by their string form, so a null season becomes "null" and
                // counts as its own season.
                seasonNames.add(String.valueOf(stream.season));
            }
            // distinct keeps the first occurrence of each name before sorting, so seasons 1, 2, 1
            // give 1 and 2 before the sort.
            List<String> seasonList = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.distinct(seasonNames), new IntKeyComparator<>(15));
            infoFragment.seasonList = seasonList;

            // Streams of each season, sorted
            int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(seasonList, 10));
            // The map's starting capacity is at least 16, even for a single season.
            LinkedHashMap<String, List<Stream>> streamsBySeason = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String season : seasonList) {
                List<Stream> allStreams = infoFragment.streams;
                ArrayList<Stream> seasonStreams = new ArrayList<>();
                // Each season rescans the whole stream list, so the work grows with the number of
                // seasons times the number of streams.
                for (Stream stream : allStreams) {
                    if (String.valueOf(stream.season).equals(season)) {
                        seasonStreams.add(stream);
                    }
                }
                streamsBySeason.put(season, kotlin.collections.CollectionsKt.sortedWith(seasonStreams, new IntKeyComparator<>(16)));
            }
            Map<String, List<Stream>> sortedBySeason = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(streamsBySeason.size()));
            for (Map.Entry<String, List<Stream>> entry : streamsBySeason.entrySet()) {
                // sortedWith is stable, so this second sort sets the main order, and streams that
                // tie under it keep the order from the first sort.
                sortedBySeason.put(entry.getKey(), kotlin.collections.CollectionsKt.sortedWith(entry.getValue(), new IntKeyComparator<>(17)));
            }
            // A TreeMap orders keys as strings, so "10" comes before "2", whatever order
            // seasonList has.
            TreeMap<String, List<Stream>> episodesBySeason = new TreeMap<>(sortedBySeason);
            infoFragment.sortedEpisodesBySeason = episodesBySeason;

            // Keep one stream per episode in each season
            Map<String, List<Stream>> uniqueBySeason = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(episodesBySeason.size()));
            for (Map.Entry<String, List<Stream>> entry : episodesBySeason.entrySet()) {
                String key = entry.getKey();
                List<Stream> episodes = entry.getValue();
                HashSet<Object> seen = new HashSet<>();
                ArrayList<Stream> uniqueEpisodes = new ArrayList<>();
                for (Stream stream : episodes) {
                    // HashSet.add returns false for an episode value it has already seen, so only
                    // the first stream of each episode in the sorted order is kept.
                    if (seen.add(stream.episode)) {
                        uniqueEpisodes.add(stream);
                    }
                }
                uniqueBySeason.put(key, uniqueEpisodes);
            }
            // Wrapping the map in a TreeMap again restores string key order for firstKey below.
            infoFragment.uniqueEpisodesBySeason = new TreeMap<>(uniqueBySeason);

            SortedMap<String, List<Stream>> uniqueEpisodesBySeason = this.fragment.uniqueEpisodesBySeason;
            // A series without streams gives an empty map, where firstKey would throw; the episode
            // list is then empty. Otherwise it starts on the first season in string order.
            List<Stream> firstSeasonEpisodes = uniqueEpisodesBySeason.isEmpty()
                    ? new ArrayList<Stream>()
                    : uniqueEpisodesBySeason.get(uniqueEpisodesBySeason.firstKey());

            ObleRelSeriesInfoFragment seasonFragment = this.fragment;
            // The season adapter shows seasonList in its comparator order, while the first
            // episodes shown come from the map's string-ordered first key.
            seasonFragment.seasonAdapter = new SeasonAdapter(seasonFragment.seasonList);
            // The base binding names its fields by constructor order: episodeGrid holds seasonGridView
            // and seasonGrid holds epissodeGridview.
            RecyclerView seasons = seasonFragment.getBinding().episodeGrid;
            seasons.setAdapter(seasonFragment.seasonAdapter);

            ObleRelSeriesInfoFragment episodeFragment = this.fragment;
            episodeFragment.episodeAdapter = new EpisodeAdapter(firstSeasonEpisodes);
            RecyclerView episodes = episodeFragment.getBinding().seasonGrid;
            episodes.setAdapter(episodeFragment.episodeAdapter);
            // Play reads the first season, so it stays off when there are no episodes.
            episodeFragment.setEpisodesLoaded(!uniqueEpisodesBySeason.isEmpty());

            ObleRelSeriesInfoFragment seasonListenerFragment = this.fragment;
            SeasonAdapter seasonAdapter = seasonListenerFragment.seasonAdapter;
            // Listeners are set on the adapters just created, so each new emission wires its own
            // callbacks.
            seasonAdapter.seasonClickListener = new ObleRelSeriesInfoFragment.SeasonSelectedCallback(seasonListenerFragment);

            ObleRelSeriesInfoFragment episodeListenerFragment = this.fragment;
            EpisodeAdapter episodeAdapter = episodeListenerFragment.episodeAdapter;
            episodeAdapter.itemClickListener = new ObleRelSeriesInfoFragment.EpisodeStreamCallback(episodeListenerFragment);

            AppCompatImageView loading = this.fragment.getBinding().favIcon;
            // favIcon serves as the loading indicator and is hidden once both grids have adapters.
            app.util.AppUtils.hideView(loading);
        }
        return Unit.INSTANCE;
    }
}
