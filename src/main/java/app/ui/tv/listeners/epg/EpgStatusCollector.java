/*
 * Collects EPG load results for a single channel. A successful result is stored on that channel
 * and grouped into days on the fragment. Any other status clears the programme map and removes the
 * adapters from both lists.
 */
package app.ui.tv.listeners.epg;

import app.ui.binding.DualListBinding;
import app.data.resource.Resource;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.epg.Tv;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.tv.epg.EpgDailyFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EpgStatusCollector implements FlowCollector {
    public final LiveItem item;
    public final EpgDailyFragment fragment;

    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        Status status = resource.status;
        switch (status) {
            case SUCCESS: {
                Tv tv = (Tv) resource.data;
                // Caching the EPG on the item lets EpgChannelObserver rebuild the days straight
                // from getEpgObj the next time this channel is observed.
                item.setEpgObj(tv);
                fragment.groupProgrammesByDay(tv.programmes);
                break;
            }
            default:
                // Any exception thrown while clearing is swallowed, so a non-success result never
                // raises an error into the flow.
                try {
                    fragment.programMap.clear();
                    ((DualListBinding) fragment.binding).leftList.setAdapter(null);
                    ((DualListBinding) fragment.binding).rightList.setAdapter(null);
                } catch (Exception ignored) {
                }
                break;
        }
        // Unit is the completion value of this suspend-style emit, so collection carries on.
        return Unit.INSTANCE;
    }

    public EpgStatusCollector(LiveItem item, EpgDailyFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }
}
