/*
 * Receives the channel list for AdultLiveFragment through the a(Object) callback and rebuilds the
 * list UI from it. Each delivery replaces the fragment's tvChannelAdapter with a new
 * TvChannelAdapter over that list. It attaches the adapter to tvChannelList, then passes two
 * fragment tasks, with fragment.scope, to T0.
 */
package app.ui.adult.handlers;

import android.content.Context;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.adult.AdultLiveFragment;
import com.welvania.iptv.ui.view.adult.AdultLiveFragment$initTvChannelList$1$1;
import com.welvania.iptv.ui.view.adult.AdultLiveFragment$initTvChannelList$1$2;

import app.list.adapter.TvChannelAdapter;
import app.ui.binding.AdultLiveBinding;

import e1.r.i0;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import l1.a.g0;
import l1.a.k1_2;

public final class AdultLiveChannelsObserver implements i0 {
    public final AdultLiveFragment fragment;

    public AdultLiveChannelsObserver(AdultLiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value arrives untyped and is cast to List; a null list fails the Kotlin not-null check
     * before any adapter is made.
     */
    @Override
    public final void a(Object obj) {
        AdultLiveFragment fragment = this.fragment;
        List list = (List) obj;
        int staticInit = AdultLiveFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNull(list);
        // A new adapter is built on every delivery, so state held by the previous adapter, such as
        // selectedPosition, is not carried over.
        fragment.tvChannelAdapter = new TvChannelAdapter(requireContext, list, null);
        ViewDataBinding viewDataBinding = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ListView listView = ((AdultLiveBinding) viewDataBinding).tvChannelList;
        TvChannelAdapter tvChannelAdapter = fragment.tvChannelAdapter;
        if (tvChannelAdapter != null) {
            listView.setAdapter(tvChannelAdapter);
            l1.a.u baseDispatcher = g0.a;
            k1_2 dispatcher = l1.a.d2.s.b;
            // Both tasks are handed over only after the adapter is attached, each built with the
            // fragment and a null second argument.
            k1.n.r.a.e1.m.s1.a.T0(fragment.scope, dispatcher, null, new AdultLiveFragment$initTvChannelList$1$1(fragment, null), 2, null);
            k1.n.r.a.e1.m.s1.a.T0(fragment.scope, dispatcher, null, new AdultLiveFragment$initTvChannelList$1$2(fragment, null), 2, null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
        throw null;
    }
}
