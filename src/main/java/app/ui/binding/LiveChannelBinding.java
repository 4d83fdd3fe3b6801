/*
 * Binds a 37-slot live channel control bar and toggles three of its layouts from a LiveItem and a
 * favorite flag. setLiveItem and setFavorite store their value, set bit 0x1 or 0x2 and request a
 * rebind, while invalidateAll sets 0x4. executeBindings takes and clears the mask under the lock,
 * then reads isFav and epg.daily from the item. From those and the flag it works out the layouts'
 * states: channelLayout follows the epg check combined with the favorite flag. moreLayout and
 * favoriteLayout follow isFav and change only when the item changed or a full invalidation drives
 * the pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.welvania.iptv.api.models.contentlist.Epg;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class LiveChannelBinding extends AbstractChannelControlsBinding {

    /**
     * Covers slots 4 to 36; slots 0 to 3 have no id entry and are the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bits 0x1, 0x2 and 0x4 persist between passes; 0x8 and 0x10 are only ever added to
     * executeBindings' local copy.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_search_container, 4);
        viewIdMap.put(R.id.widget_search, 5);
        viewIdMap.put(R.id.widget_search_text, 6);
        viewIdMap.put(R.id.widget_fav, 7);
        viewIdMap.put(R.id.widget_fav_text, 8);
        viewIdMap.put(R.id.widget_unfav, 9);
        viewIdMap.put(R.id.widget_unfav_text, 10);
        viewIdMap.put(R.id.widget_epg, 11);
        viewIdMap.put(R.id.widget_epg_text, 12);
        viewIdMap.put(R.id.ll_quality_container, 13);
        viewIdMap.put(R.id.widget_quality, 14);
        viewIdMap.put(R.id.widget_quality_text, 15);
        viewIdMap.put(R.id.ll_sort, 16);
        viewIdMap.put(R.id.widget_sort, 17);
        viewIdMap.put(R.id.widget_sort_text, 18);
        viewIdMap.put(R.id.ll_sort_default, 19);
        viewIdMap.put(R.id.widget_sort_default, 20);
        viewIdMap.put(R.id.widget_sort_text_default, 21);
        viewIdMap.put(R.id.ll_uppage_container, 22);
        viewIdMap.put(R.id.widget_uppage, 23);
        viewIdMap.put(R.id.widget_uppage_text, 24);
        viewIdMap.put(R.id.ll_downpage_container, 25);
        viewIdMap.put(R.id.widget_downpage, 26);
        viewIdMap.put(R.id.widget_downpage_text, 27);
        viewIdMap.put(R.id.ll_futbol_container, 28);
        viewIdMap.put(R.id.widget_futbol, 29);
        viewIdMap.put(R.id.widget_futbol_text, 30);
        viewIdMap.put(R.id.ll_fav_list, 31);
        viewIdMap.put(R.id.widget_fav_list, 32);
        viewIdMap.put(R.id.widget_fav_list_text, 33);
        viewIdMap.put(R.id.ll_channel_default, 34);
        viewIdMap.put(R.id.widget_channel_default, 35);
        viewIdMap.put(R.id.widget_channel_text_default, 36);
    }

    public LiveChannelBinding(DataBindingComponent bindingComponent, View root) {
        // 37 is one more than the highest slot, 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, viewIdMap));
    }

    private LiveChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast picks its
        // slot by index. Swapping two indexes of the same type binds the wrong view without any
        // error.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageButton) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.ImageButton) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageButton) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.ImageButton) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageButton) bindings[17]
                , (android.widget.ImageButton) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageButton) bindings[23]
                , (android.widget.TextView) bindings[24]
        );
        // Replaced with 0x4 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = 0xffffffffffffffffL;

        // These four views had no viewIdMap entry; their mapping tags are cleared once they are
        // bound.
        this.channelLayout.setTag(null);
        this.moreLayout.setTag(null);
        this.favoriteLayout.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing under the lock means a setter called during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveItem liveItem = this.liveItem;
        Boolean favoriteFlag = this.favorite;
        // 0x7 covers liveItem (0x1), favorite (0x2) and full invalidation (0x4).
        long liveItemChanged = dirtyFlags & 0x7L;
        boolean liveItemIsFav;
        boolean epgNotEmpty;
        boolean liveItemIsNotFav;
        if (liveItemChanged != 0) {
            // isFav is re-read only when the item changed or on a full invalidation. A
            // favorite-only pass leaves both flags false, and they go unused because the 0x5 check
            // at the end is false too.
            if ((dirtyFlags & 0x5L) != 0) {
                // read liveItem.isFav
                liveItemIsFav = ViewDataBinding.safeUnbox(liveItem != null ? liveItem.isFav() : null);
                liveItemIsNotFav = ViewDataBinding.safeUnbox(!liveItemIsFav);
            } else {
                liveItemIsFav = false;
                liveItemIsNotFav = false;
            }
            // read liveItem.epg
            Epg liveItemEpg = (liveItem != null) ? liveItem.getEpg() : null;
            // read liveItem.epg.daily
            String liveItemEpgDaily = (liveItemEpg != null) ? liveItemEpg.getDaily() : null;
            // False only when daily is non-null and equals the empty string; a null item, epg or
            // daily leaves it true.
            epgNotEmpty = !(liveItemEpgDaily != null ? liveItemEpgDaily.equals("") : false);
            // The branch bits go into the local copy only, so they last for this pass and never
            // make hasPendingBindings true.
            if (liveItemChanged != 0) {
                // the flag picks which branch of the epg condition is evaluated
                if (epgNotEmpty) {
                    // 0x10 marks the branch where the favorite flag is read, and 0x8 the branch
                    // where it is not.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            epgNotEmpty = false;
            liveItemIsNotFav = false;
            liveItemIsFav = false;
        }
        // A null favorite unboxes to false, so epgVisible stays false until a true flag is set.
        boolean favoriteFlagValue = (dirtyFlags & 0x10L) != 0 ? ViewDataBinding.safeUnbox(favoriteFlag) : false;
        long bindingChanged = dirtyFlags & 0x7L;
        // Parses as (bindingChanged != 0 && epgNotEmpty) ? favoriteFlagValue : false. Example:
        // setFavorite(true) alone gives mask 0x2, an item whose daily is "Mon" adds 0x10, and
        // epgVisible becomes true.
        boolean epgVisible = bindingChanged != 0 && epgNotEmpty ? favoriteFlagValue : false;
        if (bindingChanged != 0) {
            // Runs on every pass with bit 0x1, 0x2 or 0x4 set, including favorite-only passes.
            AppUtils.setVisibleOrInvisible(this.channelLayout, epgVisible);
        }
        // Example: an item with isFav true passes false for moreLayout and true for
        // favoriteLayout, so exactly one of the two gets true.
        if ((dirtyFlags & 0x5L) != 0) {
            AppUtils.setVisibleOrGone(this.moreLayout, liveItemIsNotFav);
            AppUtils.setVisibleOrGone(this.favoriteLayout, liveItemIsFav);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setLiveItem(LiveItem LiveItem) {
        // Only 0x1 is marked; the favorite flag already stored is reused in the next pass.
        this.liveItem = LiveItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setFavorite(@Nullable Boolean favorite) {
        // Marks 0x2, which re-evaluates channelLayout but leaves moreLayout and favoriteLayout as
        // they were.
        this.favorite = favorite;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favorite);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.liveItem and BR.favorite are accepted; a value of another type makes the cast
        // throw, while null passes through.
        if (BR.liveItem == variableId) {
            setLiveItem((LiveItem) variable);
        } else if (BR.favorite == variableId) {
            setFavorite((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change triggers a rebind on its own.
        return false;
    }
}
