/*
 * Collects the result of loading the content index. On success it stores the index on the
 * fragment, picks the selected genre from it, and then starts the series and VOD loads. For the
 * status with ordinal 2 it reveals the progress layout. Other statuses do nothing.
 */
package app.kids.collect;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.welvania.iptv.api.models.oblerel.Genres;
import com.welvania.iptv.api.models.oblerel.Index;
import com.welvania.iptv.api.models.oblerel.IndexList;
import com.welvania.iptv.ui.view.kids.KidsFragment;

import app.data.resource.Resource;
import app.ui.binding.KidsGridBinding;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexLoader<T> implements FlowCollector {
    public final KidsFragment fragment;

    public IndexLoader(KidsFragment kidsfragment) {
        fragment = kidsfragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation)
    {
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                ViewDataBinding viewdatabinding = fragment.binding;
                LinearLayout progress = ((KidsGridBinding) viewdatabinding).progress;
                AppUtils.revealView(progress);
            }
        } else {
            Object data = resource.data;
            Index index = ((IndexList) data).getIndex();
            // Assigned before getSeriesList and getVodList are called. FirstPageLoader and
            // NextPageLoader read filmsIndex when a shared holder is empty.
            fragment.filmsIndex = index;
            KidsFragment kidsFragment = fragment;
            // The genre with id 18 becomes the selected genre
            for (Genres genres : kidsFragment.filmsIndex.getGenres()) {
                Integer id = genres.getId();
                // The loop does not stop at a match. If no genre has this id, selectedGenre keeps
                // its earlier value, and the page loaders filter on that value.
                if (id == null || id.intValue() != 18) {
                    continue;
                }
                kidsFragment.selectedGenre = String.valueOf(genres.getId());
            }
            fragment.getSeriesList();
            fragment.getVodList();
        }
        return Unit.INSTANCE;
    }
}
