/*
 * Binds the main menu layout and turns its six buttons into navigation. The constructor maps 23
 * view slots, clears binding tags and builds one PositionClickListener per button, each with a
 * fixed position number. The first binding pass, requested by invalidateAll, attaches those
 * listeners to the buttons. onItemClick maps a position number to a navigation action and
 * navigates from mChannelHandler's fragment when the holder is set. The layout declares no
 * variables or observable fields, so after the first pass only another invalidateAll marks the
 * binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.util.AppUtils;
import app.core.click.OnItemClickListener;
import app.core.click.PositionClickListener;
import app.ui.menu.MenuFragmentHolder;
import com.google.android.exoplayer2.ui.PlayerView;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class PlayerMenuBinding extends PlayerMenuBaseBinding implements OnItemClickListener {

    /**
     * Ids with no binding expressions, mapped to slots 7 to 22; slots 1 to 6 are the buttons and
     * slot 0 the root, all found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor and reused on every binding pass; each carries one of the
     * position numbers handled by onItemClick.
     */
    public final View.OnClickListener menuClickListener;
    public final View.OnClickListener menuClickListener2;
    public final View.OnClickListener menuClickListener3;
    public final View.OnClickListener menuClickListener4;
    public final View.OnClickListener menuClickListener5;
    public final View.OnClickListener menuClickListener6;
    /**
     * Bit 0x2, set by invalidateAll, is the only bit executeBindings tests.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerExoPlayer, 7);
        sViewsWithIds.put(R.id.guideline00, 8);
        sViewsWithIds.put(R.id.guideline01, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
        sViewsWithIds.put(R.id.guideline4, 13);
        sViewsWithIds.put(R.id.guideline_vertical_middle, 14);
        sViewsWithIds.put(R.id.guideline5, 15);
        sViewsWithIds.put(R.id.guideline6, 16);
        sViewsWithIds.put(R.id.guideline7, 17);
        sViewsWithIds.put(R.id.guideline8, 18);
        sViewsWithIds.put(R.id.guideline9, 19);
        sViewsWithIds.put(R.id.guideline10, 20);
        sViewsWithIds.put(R.id.guideline02, 21);
        sViewsWithIds.put(R.id.guideline03, 22);
    }

    public PlayerMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover the root at 0, the buttons at 1 to 6, the player at 7 and the guidelines
        // at 8 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private PlayerMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 20 holds R.id.guideline10 and goes to bottomGuideline; slot 14, the vertical-middle
        // guideline, is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (PlayerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
            // Clearing the tags removes the binding markers mapBindings used to find the root and
            // button views.
            this.rootLayout.setTag(null);
            this.adultLiveButton.setTag(null);
            this.kidsButton.setTag(null);
            this.obleRelVodButton.setTag(null);
            this.obleRelSeriesButton.setTag(null);
            this.settingsButton.setTag(null);
            this.tvButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
            // Button to position: adultLive 6, obleRelSeries 3, tv 1, settings 5, kids 4,
            // obleRelVod 2; each number matches the onItemClick case for that button's
            // destination.
            this.menuClickListener = new PositionClickListener(this, 6);
            this.menuClickListener2 = new PositionClickListener(this, 3);
            this.menuClickListener3 = new PositionClickListener(this, 1);
            this.menuClickListener4 = new PositionClickListener(this, 5);
            this.menuClickListener5 = new PositionClickListener(this, 4);
            this.menuClickListener6 = new PositionClickListener(this, 2);

        // Called last, so the listeners above already exist when the pass it requests attaches
        // them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no variables, this branch runs only on the constructor's pass or after a later
        // explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.adultLiveButton.setOnClickListener(this.menuClickListener);
            this.kidsButton.setOnClickListener(this.menuClickListener5);
            this.obleRelVodButton.setOnClickListener(this.menuClickListener6);
            this.obleRelSeriesButton.setOnClickListener(this.menuClickListener2);
            this.settingsButton.setOnClickListener(this.menuClickListener4);
            this.tvButton.setOnClickListener(this.menuClickListener3);
        }
    }

    // Navigates to the menu destination matching the clicked button's position
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Example: position 1 (the tv button's listener) navigates with
        // action_menuFragment_to_tvFragment; any number outside 1 to 6 falls to default and does
        // nothing.
        switch (callbackArg_0) {
            case 1: {
                // Read into a local so the null check and the use see the same holder even if the
                // field is replaced in between.
                MenuFragmentHolder channelHandler1 = mChannelHandler;
                if (channelHandler1 != null) {
                    // Every case passes the same trailing null arguments and 14 to
                    // AppUtils.navigateTo; only the action id differs.
                    AppUtils.navigateTo(channelHandler1.fragment, R.id.action_menuFragment_to_tvFragment, null, null, null, 14);
                }
                break;
            }
            case 2: {
                MenuFragmentHolder channelHandler2 = mChannelHandler;
                if (channelHandler2 != null) {
                    AppUtils.navigateTo(channelHandler2.fragment, R.id.action_menuFragment_to_obleRelVodFragment, null, null, null, 14);
                }
                break;
            }
            case 3: {
                MenuFragmentHolder channelHandler3 = mChannelHandler;
                if (channelHandler3 != null) {
                    AppUtils.navigateTo(channelHandler3.fragment, R.id.action_menuFragment_to_obleRelSeriesFragment, null, null, null, 14);
                }
                break;
            }
            case 4: {
                MenuFragmentHolder channelHandler4 = mChannelHandler;
                if (channelHandler4 != null) {
                    AppUtils.navigateTo(channelHandler4.fragment, R.id.action_menuFragment_to_kidsFragment, null, null, null, 14);
                }
                break;
            }
            case 5: {
                MenuFragmentHolder channelHandler5 = mChannelHandler;
                if (channelHandler5 != null) {
                    AppUtils.navigateTo(channelHandler5.fragment, R.id.action_menuFragment_to_settingsFragment, null, null, null, 14);
                }
                break;
            }
            case 6: {
                MenuFragmentHolder channelHandler6 = mChannelHandler;
                if (channelHandler6 != null) {
                    AppUtils.navigateTo(channelHandler6.fragment, R.id.action_menuFragment_to_adultLiveFragment, null, null, null, 14);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared in this layout, so every id is refused; mChannelHandler is a
        // plain field, not reachable through this method.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
