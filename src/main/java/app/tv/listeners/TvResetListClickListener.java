package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.ui.view.tv.TvFragment$onViewCreated$38$1;

import java.util.ArrayList;

public final class TvResetListClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        // The watched list is emptied before the coroutine is launched, so the coroutine starts
        // with the empty list.
        fragment.watchedItems = new ArrayList<>();
        k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(fragment), null, null, new TvFragment$onViewCreated$38$1(fragment, null), 3, null);
    }

    public TvResetListClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
