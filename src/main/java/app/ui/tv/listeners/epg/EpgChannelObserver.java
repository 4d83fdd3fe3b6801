package app.ui.tv.listeners.epg;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.epg.Tv;
import com.welvania.iptv.ui.view.tv.epg.EpgDailyFragment;
import com.welvania.iptv.ui.view.tv.epg.EpgDailyFragment$observeCurrentChannel$1$1;

import e1.r.i0;

public final class EpgChannelObserver implements i0 {
    public final EpgDailyFragment fragment;

    @Override
    public final void a(Object t) {
        LiveItem item = (LiveItem) t;
        // Cleared first so the previous channel's programmes never linger.
        fragment.programMap.clear();
        Tv epgObj = item.epgObj;
        // A cached EPG object is grouped at once; otherwise a load starts on the fragment's I/O
        // scope.
        if (epgObj != null) {
            fragment.groupProgrammesByDay(epgObj.programmes);
        } else {
            k1.n.r.a.e1.m.s1.a.T0(fragment.ioScope, null, null,
                    new EpgDailyFragment$observeCurrentChannel$1$1(fragment, item, null), 3, null);
        }
    }

    public EpgChannelObserver(EpgDailyFragment fragment) {
        this.fragment = fragment;
    }
}
