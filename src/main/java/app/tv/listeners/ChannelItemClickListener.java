/*
 * Item-click handler for the channel list that either switches channel or closes the whole channel
 * menu. When the list has focus, the clicked position equals the adapter's selectedPosition,
 * isFirstRun is set and the PIN item isn't VISIBLE, it hides the menu lists, labels and player
 * overlays, closes the menu and EPG, may show the info bar, clears the search and hides the menu
 * container. Every other case ends in changeChannel with the clicked position. All views are read
 * fresh from the fragment's binding, which must be non-null for the whole call.
 */
package app.tv.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.util.VerticalTextView;

import app.client.core.adapter.BaseListAdapter;
import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    public final TvFragment fragment;

    public ChannelItemClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        TvFragment this$0 = this.fragment;
        int i2 = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewDataBinding viewDataBinding = this$0.binding;
        // Throws when the fragment's binding is null, so this listener may only fire while the
        // fragment's views are bound.
        Intrinsics.checkNotNull(viewDataBinding);
        // Without list focus the adapter is never consulted and the click goes straight to
        // changeChannel, even for the row that is already selected.
        if (((PlayerLayoutBinding) viewDataBinding).channelMenuLayout.tvChannelList.hasFocus()) {
            BaseListAdapter baseListAdapter = this$0.tvChannelAdapter;
            // A null adapter means the lateinit tvChannelAdapter was never assigned; that case
            // falls through to the throw below.
            if (baseListAdapter != null) {
                // Picking the already selected channel closes the menu, unless the PIN dialog is showing
                if (baseListAdapter.selectedPosition == i && this$0.isFirstRun) {
                    ViewDataBinding viewDataBinding2 = this$0.binding;
                    Intrinsics.checkNotNull(viewDataBinding2);
                    View view2 = ((PlayerLayoutBinding) viewDataBinding2).lockPinDialog.pinItem;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.lockPinDialog.pinItem");
                    // z becomes true only when the PIN item's visibility is VISIBLE (0); INVISIBLE
                    // and GONE both count as hidden.
                    boolean z = true;
                    if (view2.getVisibility() != 0) {
                        z = false;
                    }
                    if (!z) {
                        // Eleven views are hidden one by one: the channel, genre and language
                        // lists, the channel widgets, the two vertical labels and the five player
                        // overlay layouts, each re-read from the binding and null-checked.
                        ViewDataBinding viewDataBinding3 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding3);
                        ListView listView = ((PlayerLayoutBinding) viewDataBinding3).channelMenuLayout.tvChannelList;
                        Intrinsics.checkNotNullExpressionValue(listView, "binding.channelMenuLayout.tvChannelList");
                        AppUtils.gone(listView);
                        ViewDataBinding viewDataBinding4 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding4);
                        ListView listView2 = ((PlayerLayoutBinding) viewDataBinding4).channelMenuLayout.tvGenreList;
                        Intrinsics.checkNotNullExpressionValue(listView2, "binding.channelMenuLayout.tvGenreList");
                        AppUtils.gone(listView2);
                        ViewDataBinding viewDataBinding5 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding5);
                        ListView listView3 = ((PlayerLayoutBinding) viewDataBinding5).channelMenuLayout.tvLangList;
                        Intrinsics.checkNotNullExpressionValue(listView3, "binding.channelMenuLayout.tvLangList");
                        AppUtils.gone(listView3);
                        ViewDataBinding viewDataBinding6 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding6);
                        ConstraintLayout constraintLayout = ((PlayerLayoutBinding) viewDataBinding6).channelMenuLayout.channelMenu.tvChannelwidgets;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.channelMenuLayou…nnelMenu.tvChannelwidgets");
                        AppUtils.gone(constraintLayout);
                        ViewDataBinding viewDataBinding7 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding7);
                        VerticalTextView verticalTextView = ((PlayerLayoutBinding) viewDataBinding7).channelMenuLayout.tvVerticalText;
                        Intrinsics.checkNotNullExpressionValue(verticalTextView, "binding.channelMenuLayout.tvVerticalText");
                        AppUtils.gone(verticalTextView);
                        ViewDataBinding viewDataBinding8 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding8);
                        VerticalTextView verticalTextView2 = ((PlayerLayoutBinding) viewDataBinding8).channelMenuLayout.tvVerticalTextLang;
                        Intrinsics.checkNotNullExpressionValue(verticalTextView2, "binding.channelMenuLayout.tvVerticalTextLang");
                        AppUtils.gone(verticalTextView2);
                        ViewDataBinding viewDataBinding9 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding9);
                        ConstraintLayout constraintLayout2 = ((PlayerLayoutBinding) viewDataBinding9).playerLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.playerLayout");
                        AppUtils.gone(constraintLayout2);
                        ViewDataBinding viewDataBinding10 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding10);
                        ConstraintLayout constraintLayout3 = ((PlayerLayoutBinding) viewDataBinding10).playerTopLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.playerTopLayout");
                        AppUtils.gone(constraintLayout3);
                        ViewDataBinding viewDataBinding11 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding11);
                        ConstraintLayout constraintLayout4 = ((PlayerLayoutBinding) viewDataBinding11).playerBotLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.playerBotLayout");
                        AppUtils.gone(constraintLayout4);
                        ViewDataBinding viewDataBinding12 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding12);
                        ConstraintLayout constraintLayout5 = ((PlayerLayoutBinding) viewDataBinding12).playerBotBotLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.playerBotBotLayout");
                        AppUtils.gone(constraintLayout5);
                        ViewDataBinding viewDataBinding13 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding13);
                        ConstraintLayout constraintLayout6 = ((PlayerLayoutBinding) viewDataBinding13).playerEndLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "binding.playerEndLayout");
                        AppUtils.gone(constraintLayout6);
                        this$0.toggleChannelMenu(false);
                        this$0.hideEpg();
                        // When firstLoad is false, z is recomputed from the channel list's
                        // visibility right after the list was hidden; showInfoBar(null) runs only
                        // if the list is not VISIBLE at that point.
                        if (!this$0.firstLoad) {
                            ViewDataBinding viewDataBinding14 = this$0.binding;
                            Intrinsics.checkNotNull(viewDataBinding14);
                            ListView listView4 = ((PlayerLayoutBinding) viewDataBinding14).channelMenuLayout.tvChannelList;
                            Intrinsics.checkNotNullExpressionValue(listView4, "binding.channelMenuLayout.tvChannelList");
                            z = listView4.getVisibility() == 0;
                            if (!z) {
                                this$0.showInfoBar((View) null);
                            }
                        }
                        // The search is cleared and the outer menu container hidden last, after
                        // the player overlays; the method then returns, so changeChannel is not
                        // called.
                        this$0.clearSearch();
                        ViewDataBinding viewDataBinding15 = this$0.binding;
                        Intrinsics.checkNotNull(viewDataBinding15);
                        ConstraintLayout constraintLayout7 = ((PlayerLayoutBinding) viewDataBinding15).channelMenuLayout.tvChannelMenuContainer;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout7, "binding.channelMenuLayout.tvChannelMenuContainer");
                        AppUtils.gone(constraintLayout7);
                        return;
                    }
                }
                // Reached when the position differs from selectedPosition, isFirstRun is false, or
                // the PIN item is VISIBLE; for example, with selectedPosition 3 a click at 5 calls
                // changeChannel(5).
                this$0.changeChannel(i);
                return;
            }
            // Throws UninitializedPropertyAccessException naming tvChannelAdapter; the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
            throw null;
        }
        // Same outcome as the fallback above, but reached without touching the adapter, so a
        // missing tvChannelAdapter does not throw on this path.
        this$0.changeChannel(i);
    }
}
