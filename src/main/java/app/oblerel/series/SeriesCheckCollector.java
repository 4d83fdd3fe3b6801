/*
 * Receives the saved ids after the series list is loaded and rebuilds each result's isFav flag
 * from them. It then refreshes the grid, showing the whole sorted list in a new MovieAdapter when
 * the stored last language has the title ALL, or calling clickGenre(0) otherwise. It hides the
 * progress view at the end. It reads fragment.contentList, so that list must be set before ids are
 * collected.
 */
package app.oblerel.series;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.binding.ChannelSearchBindingBase;
import app.defaults.SharedPrefs;
import app.ui.vod.oblerel.MovieAdapter;

import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.Languages;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.IntKeyComparator;

public final class SeriesCheckCollector<T> implements FlowCollector {
    public final ObleRelSeriesFragment fragment;

    public SeriesCheckCollector(ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        List ids = (List) value;
        // Reset the favourite flag, then set it again for every saved id
        for (ContentList.Result result : this.fragment.contentList) {
            // Clearing every flag first makes an id dropped from the saved list lose its mark,
            // because the loop below only ever sets flags to true.
            result.isFav = false;
        }
        for (Number id : (List<Number>) ids) {
            long contentId = id.longValue();
            ContentList.Result match = null;
            // This is a linear search that stops at the first hit, so when contentList repeats a
            // contentId, only the first result is marked.
            for (ContentList.Result result : this.fragment.contentList) {
                Integer resultId = result.contentId;
                // The int contentId is widened to long for the comparison, so a saved id of 7
                // matches contentId 7, and a null contentId never matches.
                if (resultId != null && resultId.intValue() == contentId) {
                    match = result;
                    break;
                }
            }
            if (match != null) {
                match.isFav = true;
            }
        }
        Context context = this.fragment.requireContext();
        // With no stored value, the empty default skips decoding, leaves language null and sends
        // control to clickGenre(0).
        String string = SharedPrefs.getPrefs(context).getString("lastSeriesLanguage", "");
        kotlinx.serialization.json.Json json = SharedPrefs.json;
        // The stored string is decoded with the shared Json instance into Languages, and malformed
        // JSON makes decodeFromString throw.
        Languages language = string.isEmpty() ? null : (Languages) json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), Languages.class), string);
        if (language != null && "ALL".equals(language.getTitle())) {
            ObleRelSeriesFragment obleRelSeriesFragment = this.fragment;
            Context adapterContext = this.fragment.requireContext();
            // sortedWith returns a new list, so contentList keeps its own order while the adapter
            // gets the sorted copy.
            List sorted = kotlin.collections.CollectionsKt.sortedWith(this.fragment.contentList, new IntKeyComparator<>(10));
            obleRelSeriesFragment.setVodAdapter(new MovieAdapter(adapterContext, sorted));
            ((ChannelSearchBindingBase) this.fragment.binding).gridView.setAdapter(this.fragment.getVodAdapter());
        } else {
            this.fragment.clickGenre(0);
        }
        LinearLayout progress = ((ChannelSearchBindingBase) this.fragment.binding).progress;
        // This runs after either branch, so the progress view is hidden whichever way the grid was
        // filled.
        app.util.AppUtils.hideView(progress);
        return Unit.INSTANCE;
    }
}
