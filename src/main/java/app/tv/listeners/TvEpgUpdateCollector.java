/*
 * Collects the EPG flow for one channel row and stores the loaded data on the matching adapter
 * item. When that row is the channel now selected, it also refreshes the player controls. The
 * current programme is found at the fragment's play time, and the following programme is found
 * from that current one.
 */
package app.tv.listeners;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.epg.Programme;
import com.welvania.iptv.api.models.epg.Tv;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.tv.TvFragment;

import app.core.dialog.EpgUtils;
import app.data.resource.Resource;
import app.client.core.adapter.BaseListAdapter;
import app.ui.binding.LiveChannelBinding5;
import app.ui.binding.PlayerLayoutBinding;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TvEpgUpdateCollector implements FlowCollector {
    public final TvFragment fragment;
    /**
     * The adapter index the EPG belongs to, fixed when the collector is made.
     */
    public final int position;

    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        Status status = resource.status;
        // only the first status stores the loaded EPG
        if (status.ordinal() == 0) {
            try {
                BaseListAdapter channelAdapter = this.fragment.tvChannelAdapter;
                ((LiveItem) channelAdapter.getItem(this.position)).setEpgObj((Tv) resource.data);
                int position = this.position;
                TvFragment fragment = this.fragment;
                // Rows other than the selected one only store their EPG, with no change to the
                // controls.
                if (position == fragment.channelListPosition) {
                    LiveChannelBinding5 controls = ((PlayerLayoutBinding) fragment.binding).playerControls;
                    Object data = resource.data;
                    List<Programme> programmes = ((Tv) data).programmes;
                    LocalDateTime time = this.fragment.onPlayLocalTime;
                    controls.setCurrentProgramme(EpgUtils.findProgrammeAt(programmes, time, 0));
                    LiveChannelBinding5 nextControls = ((PlayerLayoutBinding) this.fragment.binding).playerControls;
                    List<Programme> nextProgrammes = ((Tv) resource.data).programmes;
                    // The current programme is read back from the controls, so it must be set
                    // before the next one is looked up.
                    nextControls.setNextProgramme(EpgUtils.findFollowingProgramme(nextProgrammes,
                            ((PlayerLayoutBinding) this.fragment.binding).playerControls.mCurrentProgramme, 1));
                }
            } catch (Exception e) {
            }
        }
        // Any exception from the lookup or the casts is caught and dropped, so emit still returns
        // normally.
        return Unit.INSTANCE;
    }

    public TvEpgUpdateCollector(TvFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
