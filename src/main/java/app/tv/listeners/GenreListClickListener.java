/*
 * Click handler that passes the menu's genre list, the fragment's tvGenreAdapter and the constant
 * 1 to AppUtils.onJumpCountV2; the clicked view itself is not used.
 */
package app.tv.listeners;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.list.adapter.TvGenreAdapter;
import app.ui.binding.PlayerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GenreListClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public GenreListClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onClick(View view) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewDataBinding viewDataBinding = this$0.binding;
        // The binding is checked first, so a null binding throws before the adapter is looked at.
        Intrinsics.checkNotNull(viewDataBinding);
        ListView listView = ((PlayerLayoutBinding) viewDataBinding).channelMenuLayout.tvGenreList;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.channelMenuLayout.tvGenreList");
        TvGenreAdapter tvGenreAdapter = this$0.tvGenreAdapter;
        // tvGenreAdapter behaves as a lateinit property: while it is still null the click throws
        // UninitializedPropertyAccessException instead of calling onJumpCountV2.
        if (tvGenreAdapter != null) {
            app.util.AppUtils.onJumpCountV2(listView, tvGenreAdapter, 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvGenreAdapter");
            throw null;
        }
    }
}
