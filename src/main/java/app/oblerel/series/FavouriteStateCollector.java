/*
 * Collects each list of saved ids and, when the info fragment's seriesId is among them, marks the
 * fragment's series item as favourite and switches the button to the check icon with the remove
 * label. Nothing here clears the flag or restores the button, so a later list without the id
 * leaves the earlier state in place.
 */
package app.oblerel.series;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment;
import com.xcloudtv.zeentv.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FavouriteStateCollector implements FlowCollector {
    public final ObleRelSeriesInfoFragment fragment;

    public FavouriteStateCollector(ObleRelSeriesInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Every element must be a Number, because the loop casts each one, and any other element
        // type throws ClassCastException.
        Iterable ids = (List) value;
        ObleRelSeriesInfoFragment obleRelSeriesInfoFragment = this.fragment;
        ArrayList matching = new ArrayList<>();
        for (Object id : ids) {
            // Comparing as long lets Integer and Long ids both match, so an Integer 42 matches a
            // seriesId of 42.
            if (((Number) id).longValue() == obleRelSeriesInfoFragment.seriesId) {
                matching.add(id);
            }
        }
        // The shown series is among the saved ids: mark it as favourite
        if (!matching.isEmpty()) {
            this.fragment.getSeriesItem().isFav = true;
            // trailerButton is the base binding field that holds favInfoButton.
            this.fragment.getBinding().trailerButton
                    .setCompoundDrawablesWithIntrinsicBounds(this.fragment.requireActivity().getDrawable(R.drawable.xcloudtv_ok_icon_black),
                    null, null, null);
            this.fragment.getBinding().trailerButton.setText(this.fragment.getString(R.string.remove));
        }
        // No suspending call is made, so the collector always finishes at once with Unit.
        return Unit.INSTANCE;
    }
}
