package app.kids.collect;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.kids.KidsFragment;

import app.ui.binding.KidsGridBinding;
import app.ui.kids.adapter.ObleRelItemAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows the shown grid to the items in fragment.filmItems whose contentId equals an emitted id.
 */
public final class GenreFilter<T> implements FlowCollector {
    public final KidsFragment fragment;

    public GenreFilter(KidsFragment kidsfragment) {
        fragment = kidsfragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Each id adds its matches to one list and binds it again, so every id's matches stay
        // shown. An empty list leaves the current adapter in place.
        ArrayList collectionsList = new ArrayList<>();
        for (Number number : (List<Number>) obj) {
            long contentId = number.longValue();
            // Keep only the items whose content id matches the emitted id
            for (Object element : fragment.filmItems) {
                Integer itemId = ((ObleRelItems) element).contentId;
                boolean flag = false;
                // Items with a null contentId never match.
                if (itemId != null && itemId.intValue() == contentId) {
                    flag = true;
                }
                if (flag) {
                    collectionsList.add(element);
                }
            }
            Context context = fragment.requireContext();
            fragment.setKidsAdapter(new ObleRelItemAdapter(context, collectionsList));
            ViewDataBinding viewdatabinding = fragment.binding;
            ((KidsGridBinding) viewdatabinding).recyclerView.setAdapter(fragment.getKidsAdapter());
        }
        return Unit.INSTANCE;
    }
}
