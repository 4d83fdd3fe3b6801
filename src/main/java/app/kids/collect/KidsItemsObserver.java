/*
 * Observer of an integer value for the kids screen. Only the value 20 triggers work: it hides the
 * progress view, sorts the fragment's filmItems and installs a new ObleRelItemAdapter on the kids
 * grid. Any other value, including null, is ignored.
 */
package app.kids.collect;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.welvania.iptv.ui.view.kids.KidsFragment;

import app.ui.binding.GenreListBinding;
import app.ui.kids.adapter.ObleRelItemAdapter;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IntKeyComparator;

import java.util.ArrayList;
import java.util.List;

public final class KidsItemsObserver implements Observer {
    public final KidsFragment fragment;

    public KidsItemsObserver(KidsFragment kidsFragment) {
        this.fragment = kidsFragment;
    }

    public final void onChanged(Object obj) {
        KidsFragment kidsFragment = this.fragment;
        Integer num = (Integer) obj;
        if (num != null && num.intValue() == 20) {
            ViewDataBinding binding = kidsFragment.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayout linearLayout = ((GenreListBinding) binding).progress;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.progress");
            AppUtils.hideView(linearLayout);
            // The sorted result is copied into a fresh ArrayList and stored back in filmItems, so
            // the new adapter is built from that sorted list. KidsLanguageObserver later filters
            // filmItems in this same order.
            kidsFragment.filmItems = new ArrayList((List) kotlin.collections.CollectionsKt.sortedWith(kidsFragment.filmItems, new IntKeyComparator<>(4)));
            Context requireContext = kidsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            kidsFragment.setKidsAdapter(new ObleRelItemAdapter(requireContext, kidsFragment.filmItems));
            ViewDataBinding gridBinding = kidsFragment.binding;
            Intrinsics.checkNotNull(gridBinding);
            ((GenreListBinding) gridBinding).kidsGridView.setAdapter(kidsFragment.getKidsAdapter());
        }
    }
}
