package app.oblerel.vod.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.defaults.SharedPrefs;
import app.util.AppUtils;
import app.util.DialogResults;

import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodInfoFragment;


import kotlin.Pair;

import kotlinx.serialization.json.Json;

/**
 * Opens the ObleRel detail dialog for the selected VOD item.
 */
public final class ObleRelItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fragment whose adapter supplies selected VOD items.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelItemClickListener(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Stores the selected position and opens detail info.
     *
     * @param adapterView list or grid containing the selection
     * @param view selected row or grid-item view
     * @param position selected item position
     * @param l row identifier
     */
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long l) {
        final ObleRelVodFragment fragment = this.fragment;
        // The favourite key (YELLOW or 4) acts on the poster the Kotlin click listener records.
        fragment.getOnMovieItemClickListener().onItemClick(adapterView, view, position, l);
        // position indexes the adapter's items directly and must be in range.
        ContentList.Result result = fragment.getVodAdapter().items.get(position);
        Context context = fragment.requireContext();
        SharedPreferences prefs = SharedPrefs.getPrefs(context);
        Json json = SharedPrefs.json;
        // The position is saved before the debounce check, so it is stored even for clicks that
        // open no dialog.
        String positionJson = json.encodeToString(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE), position);
        prefs.edit().putString("lastVodPosition", positionJson).apply();
        ObleRelItems movie = new ObleRelItems(2, result.getBackdrop(), result.getContentId(), result.getCountryId(), result.getDescription(),
                result.getGenreId(), null, result.getImdbScore(), result.getLanguageId(), result.getOriginalTitle(), result.getPoster(),
                result.getSort(), null, result.getYear(), result.isFav(), 4160);
        Pair moviePair = new Pair<>("movie", movie);
        // The dialog gets the movie under the argument key "movie".
        Bundle args = androidx.core.os.BundleKt.bundleOf(moviePair);
        long now = System.currentTimeMillis();
        // Ignores clicks that come too soon after the previous one.
        if (now - fragment.lastLoadTime > fragment.scrollDebounceMillis) {
            // lastLoadTime moves only when a dialog opens. For example, with a 500 ms window,
            // clicks at 0, 300 and 600 ms open dialogs at 0 and 600.
            fragment.lastLoadTime = now;
            DialogResults.showDialogWithResult(fragment, fragment, args, new ObleRelVodInfoFragment(), "My_films_detail");
        }
    }
}
