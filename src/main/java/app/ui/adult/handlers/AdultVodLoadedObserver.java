/*
 * Observes an Integer status for AdultVodFragment and acts only when it equals 10. It hides the
 * progress panel and sorts fragment.vodItems with an IntKeyComparator built with 2. It stores the
 * sorted copy back on the fragment, then builds a new ObleRelItemAdapter over it and attaches it
 * to adultGridView. Any other value, including null, is ignored.
 */
package app.ui.adult.handlers;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.adult.AdultVodFragment;

import app.ui.kids.adapter.ObleRelItemAdapter;
import app.ui.binding.ChannelListBaseBinding;

import androidx.lifecycle.Observer;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AdultVodLoadedObserver implements Observer<Integer> {
    public final AdultVodFragment fragment;

    public AdultVodLoadedObserver(AdultVodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer obj) {
        AdultVodFragment fragment = this.fragment;
        Integer num = (Integer) obj;
        // null is checked before unboxing, so a null status is skipped rather than throwing.
        if (num != null && num.intValue() == 10) {
            ViewDataBinding viewDataBinding = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            LinearLayout linearLayout = ((ChannelListBaseBinding) viewDataBinding).progress;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.progress");
            AppUtils.hideView(linearLayout);
            List sorted = kotlin.collections.CollectionsKt.sortedWith(fragment.vodItems, new unnamed.IntKeyComparator<>(2));
            // vodItems is replaced by a new sorted ArrayList, so later genre filtering, including
            // the -21 case, works in this sorted order.
            fragment.vodItems = new ArrayList<>(sorted);
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ArrayList<ObleRelItems> vodItems = fragment.vodItems;
            ObleRelItemAdapter obleRelItemAdapter = new ObleRelItemAdapter(requireContext, vodItems);
            Intrinsics.checkNotNullParameter(obleRelItemAdapter, "<set-?>");
            // The stored adapter wraps the same list object now held in vodItems.
            fragment.vodKidsAdapter4ObleRel = obleRelItemAdapter;
            ViewDataBinding viewDataBinding2 = fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding2);
            ((ChannelListBaseBinding) viewDataBinding2).adultGridView.setAdapter(fragment.getVodKidsAdapter4ObleRel());
        }
    }
}
