/*
 * Handles a tap in the language list of VodLanguage4ObleRelFragment, branching on the fragment's
 * languageType string. For MOVIE and SERIES, a tap on the position already stored in preferences
 * only dismisses the dialog. Otherwise the adapter highlight moves to the tapped row, and the
 * choice is saved as JSON strings built with SharedPrefs.json. KIDS saves only the language, while
 * the other branches also save the position and reset the stored year filter. Each path that gets
 * past the repeat check posts true to one view-model LiveData and then dismisses the fragment.
 */
package app.ui.vodlanguage;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.defaults.SharedPrefs;
import app.ui.vod.oblerel.language.ObleRelLanguageAdapter;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.api.models.oblerel.Languages;
import com.welvania.iptv.ui.view.myfilmsvod.language.VodLanguage4ObleRelFragment;
import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel;
import com.welvania.iptv.ui.view.myfilmsvod.series.SeriesVm4ObleRel;

import androidx.lifecycle.MutableLiveData;

import app.util.AppUtils;

import kotlinx.serialization.json.Json;

/**
 * Handles VOD language selection: stores the chosen language, resets the
 * stored year filter and signals the matching view model.
 */
public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fragment that hosts language selection behavior.
     */
    public final VodLanguage4ObleRelFragment fragment;

    /**
     * Creates a listener for the provided language fragment.
     *
     * @param fragment fragment owning this listener
     */
    public LanguageItemClickListener(final VodLanguage4ObleRelFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Handles selection, persists language choices, and triggers reload.
     *
     * @param parent list containing the selection
     * @param view selected row view
     * @param position selected position
     * @param l row identifier
     */
    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long l) {
        final VodLanguage4ObleRelFragment fragment = this.fragment;
        // Selecting the already stored position only calls J0 without saving anything.
        if ("MOVIE".equals(fragment.languageType)) {
            Context context = fragment.requireContext();
            String saved = SharedPrefs.getPrefs(context).getString("lastVodLanguagePosition", "");
            Json json = SharedPrefs.json;
            Integer savedPosition = AppUtils.jsonDecode(Integer.class, json, saved);
            // Example: if the stored value decodes to 3 and row 3 is tapped, the dialog closes
            // with no save and no reload; a tap on row 5 falls through to the saving code.
            if (savedPosition.intValue() == position) {
                fragment.dismiss();
                return;
            }
        }

        // Only the exact string "SERIES" gets this repeat-tap check, although every type other
        // than MOVIE and KIDS saves into the series keys further down.
        if ("SERIES".equals(fragment.languageType)) {
            Context context = fragment.requireContext();
            String saved = SharedPrefs.getPrefs(context).getString("lastSeriesLanguagePosition", "");
            Json json = SharedPrefs.json;
            Integer savedPosition = AppUtils.jsonDecode(Integer.class, json, saved);
            if (savedPosition.intValue() == position) {
                fragment.dismiss();
                return;
            }
        }

        // The tapped position indexes straight into the adapter's items, so it has to be within
        // that list's size; the language is read before the adapter is touched.
        Languages language = (Languages) fragment.languageAdapter.items.get(position);
        ObleRelLanguageAdapter adapter = fragment.languageAdapter;
        // The selected position is set and notifyDataSetChanged is called after it, so the rows
        // redraw with the new highlight before the dialog closes.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        String type = fragment.languageType;
        // Each of the three branches assigns this, so the post at the end always has a target.
        MutableLiveData<Boolean> reloadLiveData;
        if ("MOVIE".equals(type)) {
            Context context = fragment.requireContext();
            SharedPreferences prefs = SharedPrefs.getPrefs(context);
            Json json = SharedPrefs.json;
            // The position written here is what the repeat-tap check at the top decodes and
            // compares on the next tap.
            String positionJson = AppUtils.jsonEncode(Integer.class, json, position);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("lastVodLanguagePosition", positionJson);
            editor.apply();
            Context languageContext = fragment.requireContext();
            SharedPreferences languagePrefs = SharedPrefs.getPrefs(languageContext);
            String languageJson = AppUtils.jsonEncode(Languages.class, json, language);
            SharedPreferences.Editor languageEditor = languagePrefs.edit();
            languageEditor.putString("lastVodLanguage", languageJson);
            languageEditor.apply();
            // These lines reset the stored movie year filter by writing position 0 and a
            // CineflixYear named "All" together.
            Context yearPositionContext = fragment.requireContext();
            SharedPreferences yearPositionPrefs = SharedPrefs.getPrefs(yearPositionContext);
            String yearPositionJson = AppUtils.jsonEncode(Integer.class, json, 0);
            SharedPreferences.Editor yearPositionEditor = yearPositionPrefs.edit();
            yearPositionEditor.putString("lastVodYearPosition", yearPositionJson);
            yearPositionEditor.apply();
            CineflixYear year = new CineflixYear("All");
            Context yearContext = fragment.requireContext();
            SharedPreferences yearPrefs = SharedPrefs.getPrefs(yearContext);
            String yearJson = AppUtils.jsonEncode(CineflixYear.class, json, year);
            yearPrefs.edit().putString("lastVodYear", yearJson).apply();
            // The movie branch signals a reload through the movie view model's getLoadingLiveData.
            reloadLiveData = fragment.getMovieVm().getLoadingLiveData();
        } else if ("KIDS".equals(type)) {
            // KIDS stores only the language, with no position or year. The repeat-tap check never
            // runs for it, so every KIDS tap saves and signals.
            Context context = fragment.requireContext();
            SharedPreferences prefs = SharedPrefs.getPrefs(context);
            Json json = SharedPrefs.json;
            String languageJson = AppUtils.jsonEncode(Languages.class, json, language);
            prefs.edit().putString("lastKidsLanguage", languageJson).apply();
            // The KIDS branch posts to the movie view model's getErrorLiveData rather than to a
            // loading flag.
            reloadLiveData = fragment.getMovieVm().getErrorLiveData();
        } else {
            // Any languageType other than MOVIE or KIDS lands here, including SERIES and any
            // unexpected value, and writes the series position, language and year keys.
            Context context = fragment.requireContext();
            SharedPreferences prefs = SharedPrefs.getPrefs(context);
            Json json = SharedPrefs.json;
            String positionJson = AppUtils.jsonEncode(Integer.class, json, position);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("lastSeriesLanguagePosition", positionJson);
            editor.apply();
            Context languageContext = fragment.requireContext();
            SharedPreferences languagePrefs = SharedPrefs.getPrefs(languageContext);
            String languageJson = AppUtils.jsonEncode(Languages.class, json, language);
            SharedPreferences.Editor languageEditor = languagePrefs.edit();
            languageEditor.putString("lastSeriesLanguage", languageJson);
            languageEditor.apply();
            // The series year filter is reset the same way as the movie one, with position 0
            // paired with a CineflixYear named "All".
            Context yearPositionContext = fragment.requireContext();
            SharedPreferences yearPositionPrefs = SharedPrefs.getPrefs(yearPositionContext);
            String yearPositionJson = AppUtils.jsonEncode(Integer.class, json, 0);
            SharedPreferences.Editor yearPositionEditor = yearPositionPrefs.edit();
            yearPositionEditor.putString("lastSeriesYearPosition", yearPositionJson);
            yearPositionEditor.apply();
            CineflixYear year = new CineflixYear("All");
            Context yearContext = fragment.requireContext();
            SharedPreferences yearPrefs = SharedPrefs.getPrefs(yearContext);
            String yearJson = AppUtils.jsonEncode(CineflixYear.class, json, year);
            yearPrefs.edit().putString("lastSeriesYear", yearJson).apply();
            // For series, the signal goes to the loadingLiveData field of the series view model.
            reloadLiveData = fragment.getSeriesVm().loadingLiveData;
        }

        // postValue hands the value to the main thread later, so observers may see it only after
        // dismiss below has run.
        reloadLiveData.postValue(Boolean.TRUE);
        fragment.dismiss();
    }
}
