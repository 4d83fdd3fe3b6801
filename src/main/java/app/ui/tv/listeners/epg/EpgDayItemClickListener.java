/*
 * Handles a tap on a day in the EPG's left list. That day becomes the highlighted one, and its
 * programmes are looked up in the fragment's programme map. They are then shown in the right list
 * through a freshly built adapter.
 */
package app.ui.tv.listeners.epg;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.ui.binding.DualListBinding;
import app.list.adapter.EpgProgramAdapter;

import com.welvania.iptv.ui.view.tv.epg.EpgDailyFragment;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class EpgDayItemClickListener implements AdapterView.OnItemClickListener {
    public final EpgDailyFragment fragment;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.epgDayAdapter.selectedPosition = position;
        fragment.epgDayAdapter.notifyDataSetChanged();
        Context context = fragment.requireContext();
        // The day item at the tapped position is the map key; a day with no entry throws a
        // NullPointerException rather than showing an empty list.
        Object programmes = Objects.requireNonNull(fragment.programMap.get(fragment.epgDayAdapter.items.get(position)));
        // toList copies the programmes into a new list for the adapter.
        List epgProgramItems = CollectionsKt.toList((Iterable) programmes);
        fragment.epgProgramAdapter = new EpgProgramAdapter(context, epgProgramItems);
        ((DualListBinding) fragment.binding).rightList.setAdapter(fragment.epgProgramAdapter);
        ((DualListBinding) fragment.binding).leftList.setSelection(position);
    }

    public EpgDayItemClickListener(EpgDailyFragment fragment) {
        this.fragment = fragment;
    }
}
