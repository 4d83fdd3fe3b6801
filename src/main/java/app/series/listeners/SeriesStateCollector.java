/*
 * Flow collector that turns each series page result into view model state. On success it flags
 * favorites, appends the page to the accumulated list, and publishes that list and the reported
 * total. On error it logs; other statuses are ignored. Favorite flags come from the current value
 * of favoriteIds, so that LiveData must hold a list before a success arrives. Because LiveData
 * setValue is used, emissions must arrive on the main thread.
 */
package app.series.listeners;

import com.welvania.iptv.api.models.cineflix.series.CineflixSeries;
import com.welvania.iptv.api.models.cineflix.series.Data;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;

import androidx.lifecycle.MutableLiveData;

import app.data.resource.Resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class SeriesStateCollector<T> implements FlowCollector {
    public final SeriesVM viewModel;

    public SeriesStateCollector(SeriesVM seriesVM) {
        this.viewModel = seriesVM;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        Status status = resource.status;
        if (status == Status.SUCCESS) {
            CineflixSeries cineflixSeries = (CineflixSeries) resource.data;
            List<Data> list = cineflixSeries == null ? null : cineflixSeries.data;
            // Each item's isFavorite is rewritten on every page, so a series that is no longer a
            // favorite is cleared as well as new favorites being set.
            Iterator<Data> it = list.iterator();
            while (it.hasNext()) {
                Data data = it.next();
                SeriesVM seriesVM = this.viewModel;
                Integer num = data.id;
                // The Integer id is widened to long and compared with longValue, so stored ids
                // boxed as Integer or Long both match; for example, id 7 matches a stored 7L.
                long id = num.intValue();
                List favoriteIds = (List) seriesVM.favoriteIds.getValue();
                Iterator favoriteIterator = favoriteIds.iterator();
                // Mark the series as favorite when its id is in the favorite id list
                boolean isFavorite;
                while (true) {
                    // The scan stops at the first match, and an empty favorite list leaves every
                    // item false.
                    if (!favoriteIterator.hasNext()) {
                        isFavorite = false;
                        break;
                    }
                    if (id == ((Number) favoriteIterator.next()).longValue()) {
                        isFavorite = true;
                        break;
                    }
                }
                data.isFavorite = isFavorite;
            }
            // The page is appended only when nothing has been loaded yet or more than 15 items
            // have. With 0 loaded it is added, with 10 it is not, and with 20 it is.
            if (this.viewModel.loadedSeries.isEmpty() || this.viewModel.loadedSeries.size() > 15) {
                ArrayList<Data> arrayList = this.viewModel.loadedSeries;
                Object seriesData = resource.data;
                arrayList.addAll(((CineflixSeries) seriesData).data);
            }
            SeriesVM seriesVM2 = this.viewModel;
            // The same loadedSeries list object is set each time, so observers receive the
            // accumulated list rather than just this page.
            seriesVM2.seriesLiveData.setValue(seriesVM2.loadedSeries);
            MutableLiveData<Integer> totalCount = this.viewModel.totalCount;
            Object seriesData = resource.data;
            totalCount.setValue(((CineflixSeries) seriesData).total);
        } else if (status == Status.ERROR && Timber.treeCount() > 0) {
            // Logging is skipped unless a Timber tree is planted. The error is placed in the
            // message text, with a null throwable argument.
            Timber.e((Throwable) null, "seriesError -> " + resource.throwable);
        }
        return Unit.INSTANCE;
    }
}
