/*
 * Collects load results for the first page of kids content. On a successful emission it keeps only
 * entries whose comma-separated genre ids include the fragment's selected genre. It converts those
 * entries and appends them to filmItems, fills the shared country, genre and language holders from
 * filmsIndex while they are empty, and moves genreSelection on by 10. Any other status is ignored,
 * and Unit is returned in every case.
 */
package app.kids.collect;

import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.kids.KidsFragment;

import app.data.languages.CountriesHolder;
import app.data.languages.GenresHolder;
import app.data.languages.LanguagesHolder;
import app.data.resource.Resource;
import app.util.AppUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;

public final class FirstPageLoader<T> implements FlowCollector {
    public final KidsFragment fragment;

    public FirstPageLoader(KidsFragment kidsfragment) {
        fragment = kidsfragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        Status status = resource.status;
        // Only the first status (a successful load) is handled
        switch (status.ordinal()) {
            case 0:
                {
                    ContentList contentList = (ContentList) resource.data;
                    Integer nextValue = null;
                    ArrayList results;
                    if (contentList == null) {
                        results = null;
                    } else {
                        results = contentList.result;
                    }
                    // A null list or null result becomes an empty copy, so the filter loop does
                    // nothing, but the holder and selection steps below still run.
                    ArrayList items = results == null ? new ArrayList<>() : new ArrayList<>(results);
                    KidsFragment kidsFragment = fragment;
                    ArrayList genreItems = new ArrayList<>();
                    for (Object element : items) {
                        boolean flag = false;
                        String genreId = ((ContentList.Result) element).getGenreId();
                        if (genreId != null) {
                            // Matching is by whole token. With selectedGenre "18", the id "18,35"
                            // matches, while "118" and "35, 18" (space kept by split) do not. A
                            // null selectedGenre never matches.
                            flag = StringsKt.split(genreId, new String[]{","}, false, 0).contains(kidsFragment.selectedGenre);
                        }
                        if (flag) {
                            genreItems.add(element);
                        }
                    }
                    // Passes 1 as the second argument, where NextPageLoader passes 0. The
                    // converted items are appended to what earlier emissions already added.
                    ArrayList<ObleRelItems> films = AppUtils.toObleRelItems(genreItems, Integer.valueOf(1));
                    fragment.filmItems.addAll(films);
                    Collection countries = CountriesHolder.countries;
                    if (countries == null || countries.isEmpty()) {
                        // The holders are static, so only an emission that finds a holder null or
                        // empty fills it. filmsIndex must already be set at that point, as
                        // IndexLoader does, or the getter call throws.
                        CountriesHolder.countries = fragment.filmsIndex.getCountries();
                    }
                    Collection genres = GenresHolder.genres;
                    if (genres == null || genres.isEmpty()) {
                        GenresHolder.genres = fragment.filmsIndex.getGenres();
                    }
                    Collection languages = LanguagesHolder.languages;
                    if (languages == null || languages.isEmpty()) {
                        LanguagesHolder.languages = fragment.filmsIndex.getLanguages();
                    }
                    MutableLiveData<Integer> selection = fragment.genreSelection;
                    Integer current = selection.getValue();
                    if (current != null) {
                        nextValue = Integer.valueOf(current.intValue() + 10);
                    }
                    // Example: a current value of 20 becomes 30, and a null value is set again as
                    // null. setValue has to run on the main thread.
                    selection.setValue(nextValue);
                    break;
                }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
