/*
 * Reacts to each emitted list of favourite ids by checking whether the info screen's current item
 * is among them. If it is, the item is marked as a favourite and the remove button gets a check
 * icon and the remove label. The list is compared against vod.contentId, which is read again for
 * every element, so the fragment's vod must be set before collection starts.
 */
package app.oblerel.vod.callbacks;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodInfoFragment;
import com.xcloudtv.zeentv.R;

import app.ui.binding.ObleRelListItemBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FavouriteStateCollector<T> implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final ObleRelVodInfoFragment infoFragment;

    public FavouriteStateCollector(ObleRelVodInfoFragment obleRelVodInfoFragment) {
        this.infoFragment = obleRelVodInfoFragment;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        ObleRelVodInfoFragment obleRelVodInfoFragment = this.infoFragment;
        ArrayList arrayList = new ArrayList();
        Iterator it = ((List) value).iterator();
        while (true) {
            boolean matches = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Each element is read as a Number and widened to long, and contentId is widened too,
            // so an id of 42 matches whether it arrives as an Integer or a Long.
            long longValue = ((Number) next).longValue();
            ObleRelItems obleRelItems = obleRelVodInfoFragment.vod;
            Integer num = obleRelItems.contentId;
            if (longValue != ((long) num.intValue())) {
                matches = false;
            }
            if (matches) {
                arrayList.add(next);
            }
        }
        // Only a match changes anything; an empty or non-matching list leaves isFav and the button
        // as they were.
        if (!arrayList.isEmpty()) {
            ObleRelVodInfoFragment obleRelVodInfoFragment2 = this.infoFragment;
            ObleRelItems obleRelItems2 = obleRelVodInfoFragment2.vod;
            obleRelItems2.isFav = true;
            ObleRelListItemBinding obleRelListItemBinding = obleRelVodInfoFragment2.getInfoBinding();
            obleRelListItemBinding.removeButton.setCompoundDrawablesWithIntrinsicBounds(this.infoFragment.requireActivity().getDrawable(R.drawable.xcloudtv_ok_icon_black), null, null, null);
            ObleRelListItemBinding obleRelListItemBinding2 = this.infoFragment.getInfoBinding();
            obleRelListItemBinding2.removeButton.setText(this.infoFragment.getString(R.string.remove));
        }
        return kotlin.Unit.INSTANCE;
    }
}
