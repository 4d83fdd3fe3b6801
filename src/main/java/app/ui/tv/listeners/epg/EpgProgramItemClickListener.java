/*
 * Handles a tap on a programme in the EPG's right list. The programme is highlighted and passed to
 * the supplied callback only when EpgUtils.isEndedWithinLastDay accepts it; any other tap changes
 * nothing.
 */
package app.ui.tv.listeners.epg;

import android.view.View;
import android.widget.AdapterView;

import app.core.dialog.EpgUtils;

import com.welvania.iptv.api.models.epg.Programme;
import com.welvania.iptv.ui.view.tv.epg.EpgDailyFragment;

import kotlin.jvm.functions.Function1;

public final class EpgProgramItemClickListener implements AdapterView.OnItemClickListener {
    public final EpgDailyFragment fragment;
    public final Function1 epgProgramItemClick;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A rejected programme leaves the previous highlight in place, so the highlight and the
        // last callback always refer to the same programme.
        if (EpgUtils.isEndedWithinLastDay((Programme) fragment.epgProgramAdapter.items.get(position))) {
            fragment.epgProgramAdapter.selectedPosition = position;
            fragment.epgProgramAdapter.notifyDataSetChanged();
            epgProgramItemClick.invoke(fragment.epgProgramAdapter.items.get(position));
        }
    }

    public EpgProgramItemClickListener(EpgDailyFragment fragment, Function1 epgProgramItemClick) {
        this.fragment = fragment;
        this.epgProgramItemClick = epgProgramItemClick;
    }
}
