package app.tv.listeners;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.data.resource.Resource;

import java.util.ArrayList;

public final class TvChannelListCollector<T> implements l1.a.c2.b {
    public final TvFragment fragment;

    @Override
    public Object l(Object value, k1.h.c continuation) {
        Resource resource = (Resource) value;
        // Ordinal 0 stores the data as the channel names. Ordinal 1 hands the throwable to
        // r1.a.b.a. Any other status is ignored.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                r1.a.b.a(resource.throwable);
            }
        } else {
            TvFragment fragment = this.fragment;
            Object data = resource.data;
            fragment.channelNames = (ArrayList) data;
        }
        return k1.e.a;
    }

    public TvChannelListCollector(TvFragment fragment) {
        this.fragment = fragment;
    }
}
