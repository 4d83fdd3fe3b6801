/*
 * Observes the selected channel for the daily EPG screen. The programme map is always cleared
 * first. It is then rebuilt from the channel's cached EPG when there is one; otherwise the
 * fragment is asked to observe that channel instead.
 */
package app.ui.tv.listeners.epg;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.epg.Tv;
import com.welvania.iptv.ui.view.tv.epg.EpgDailyFragment;

import androidx.lifecycle.Observer;

public final class EpgChannelObserver implements Observer {
    public final EpgDailyFragment fragment;

    @Override
    public final void onChanged(Object t) {
        LiveItem item = (LiveItem) t;
        fragment.programMap.clear();
        Tv epgObj = item.getEpgObj();
        if (epgObj != null) {
            fragment.groupProgrammesByDay(epgObj.programmes);
        } else {
            fragment.observeCurrentChannel(item);
        }
    }

    public EpgChannelObserver(EpgDailyFragment fragment) {
        this.fragment = fragment;
    }
}
