/*
 * Handles load results for later pages of kids content in the same steps as FirstPageLoader. A
 * successful emission filters entries by the selected genre, converts them and appends them to
 * filmItems. It also fills empty shared holders from filmsIndex and moves genreSelection on by 10.
 * Other statuses fall through to the default branch, and only Unit is returned.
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

public final class NextPageLoader<T> implements FlowCollector {
    public final KidsFragment fragment;

    public NextPageLoader(KidsFragment kidsfragment) {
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
                    // The copy leaves contentList.result untouched. When there is no result, the
                    // loop is skipped, yet the holder and selection steps still run.
                    ArrayList items = results == null ? new ArrayList<>() : new ArrayList<>(results);
                    KidsFragment kidsFragment = fragment;
                    ArrayList genreItems = new ArrayList<>();
                    for (Object element : items) {
                        boolean flag = false;
                        String genreId = ((ContentList.Result) element).getGenreId();
                        if (genreId != null) {
                            // split neither trims tokens nor drops empty ones. For selectedGenre
                            // "18", the id "35,18" matches, but "35, 18" and "35,180" do not.
                            flag = StringsKt.split(genreId, new String[]{","}, false, 0).contains(kidsFragment.selectedGenre);
                        }
                        if (flag) {
                            genreItems.add(element);
                        }
                    }
                    // Passes 0 where FirstPageLoader passes 1. addAll keeps earlier pages in
                    // filmItems, so a repeated emission adds its items a second time.
                    ArrayList<ObleRelItems> films = AppUtils.toObleRelItems(genreItems, Integer.valueOf(0));
                    fragment.filmItems.addAll(films);
                    Collection countries = CountriesHolder.countries;
                    if (countries == null || countries.isEmpty()) {
                        // Each holder is replaced only when it is null or empty. filmsIndex must
                        // be non-null here; IndexLoader assigns it before calling getSeriesList
                        // and getVodList.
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
                    // For a current value of 0 this sets 10. A null current value is set again as
                    // null, which still dispatches to observers. setValue is main-thread only.
                    selection.setValue(nextValue);
                    break;
                }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
