/*
 * Binds the live channel screen. It maps nineteen views, including the included channel menu
 * layout used as the header binding, and pushes the current LiveItem, channel position and
 * favourite flag into them. Each setter stores its value, sets its own dirty bit under the object
 * lock, notifies listeners and requests a rebind. executeBindings then takes and clears the bits
 * and updates only the views whose bits are set. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the header, and executeBindings ends by running the header's own
 * bindings, so both are updated in the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.util.VerticalTextView;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.xcloudtv.zeentv.BR;

public class LiveChannelBinding3 extends LiveChannelBinding2 {
    // region README
    //===============================================================================================
    // data binding layout for live channel activity
    //===============================================================================================
    // endregion README

    // region variables
    //===============================================================================================
    // layout
    public static final ViewDataBinding.IncludedLayouts LAYOUT_INCLUDES;
    public static final SparseIntArray VIEW_IDS;


    static {
        // Sized for the nineteen binding slots. It records that the view in slot 0 holds the
        // live_channel_menu include, whose binding object goes into slot 4.
        LAYOUT_INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        LAYOUT_INCLUDES.setIncludes(0, new String[]{"live_channel_menu"}, new int[]{4}, new int[]{R.layout.live_channel_menu});
        // These views are found by their ids, each with its slot index. Slots 0 to 3 come from
        // binding tags, and slot 4 is the include.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline001, 5);
        VIEW_IDS.put(R.id.guideline002, 6);
        VIEW_IDS.put(R.id.guideline003, 7);
        VIEW_IDS.put(R.id.guideline004, 8);
        VIEW_IDS.put(R.id.emptyPlayer, 9);
        VIEW_IDS.put(R.id.tvVerticalTextLang, 10);
        VIEW_IDS.put(R.id.tvVerticalText, 11);
        VIEW_IDS.put(R.id.tvVerticalTextGenre, 12);
        VIEW_IDS.put(R.id.tvLangList, 13);
        VIEW_IDS.put(R.id.tvGenreList, 14);
        VIEW_IDS.put(R.id.tvChannelList, 15);
        VIEW_IDS.put(R.id.info_channel_name, 16);
        VIEW_IDS.put(R.id.liveExoPlayer, 17);
        VIEW_IDS.put(R.id.epg_container1, 18);
    }

    public long dirtyFlags = -1;
    // endregion variables

    // region constructor
    //===============================================================================================
    public LiveChannelBinding3(DataBindingComponent component, View view) {
        // mapBindings fills all nineteen slots, using both the include table and the id table,
        // before the private constructor casts them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, LAYOUT_INCLUDES, VIEW_IDS));
    }

    private LiveChannelBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The field count is 1. Slot 4 is the included menu's binding, cast to
        // AbstractChannelControlsBinding and used as header. The other slots must hold the exact
        // view types cast here.
        super(component, view, 1, (ConstraintLayout) bindings[9], (FrameLayout) bindings[18],
                (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[8],
                (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[16], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3], (AbstractChannelControlsBinding) bindings[4],
                (PlayerView) bindings[17], (ListView) bindings[15], (ConstraintLayout) bindings[0],
                (ListView) bindings[14], (ListView) bindings[13], (VerticalTextView) bindings[11],
                (VerticalTextView) bindings[12], (VerticalTextView) bindings[10]);
        this.iconImageView.setTag(null);
        this.menuTitle1.setTag(null);
        this.menuTitle2.setTag(null);
        // setContainedBinding links the include to this binding so it follows this binding's
        // lifecycle. It is only called when the header exists.
        if (header != null) {
            setContainedBinding(this.header);
        }
        this.mainContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }
    // endregion constructor

    // region overridden methods
    //===============================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is included in every mask tested in executeBindings (0x202, 0x300, 0x208), so
            // a full invalidation refreshes the position, item and favourite views.
            dirtyFlags = 0x200L;
        }
        // Marks the header dirty as well, so it is rebuilt too.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included header has unbound changes.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same lifecycle owner to the header, so its LiveData observers follow this
        // screen.
        this.header.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int position = 0;
        Boolean favorite = null;
        String imageUrl = null, title = null, format = null;
        LiveItem liveItem = null;
        synchronized (this) {
            // Takes a copy of the bits and zeroes them inside the lock, so a setter called during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        position = this.position;
        favorite = this.favoriteImageId;
        liveItem = this.liveItem;


        if ((dirtyFlags & 0x202L) != 0) {
            // Pads the channel position to four digits: 7 becomes "0007", while 12345 stays
            // "12345" because the width is only a minimum.
            format = String.format("%04d", position);
        }
        // When liveItem is null, imageUrl and title stay null and are still applied below.
        // Clearing the item therefore blanks the icon and the title and hands null to the header.
        if ((dirtyFlags & 0x300L) != 0 && liveItem != null) {
            imageUrl = liveItem.getImageUrl();
            title = liveItem.getTitle();
        }

        // Reached both on full invalidation (0x200) and after setLiveItem (0x100).
        if ((dirtyFlags & 0x300L) != 0) {
            // region image
            AppUtils.loadTvIcon(this.iconImageView, imageUrl);
            // endregion image

            // region text
            TextViewBindingAdapter.setText(this.menuTitle2, title);
            // Passes the same item to the header, which marks it for the executeBindingsOn call at
            // the end.
            this.header.setLiveItem(liveItem);
            // endregion text
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // region text
            TextViewBindingAdapter.setText(this.menuTitle1, format);
            // endregion text
        }
        // Reached after setFav (0x8) or a full invalidation. The header must actually be a
        // LiveChannelBinding, or the cast throws ClassCastException. A null favourite is passed
        // through unchanged.
        if ((dirtyFlags & 0x208L) != 0) {
            // region value
            LiveChannelBinding controls = (LiveChannelBinding) this.header;
            controls.setFavorite(favorite);
            // endregion value
        }
        // Runs the header's pending bindings now, after setLiveItem and setFavorite have changed
        // it, so it does not wait for its own frame.
        executeBindingsOn(this.header);
    }
    // endregion overridden methods

    // region setters
    //===============================================================================================
    @Override
    public void setFav(Boolean value) {
        this.favoriteImageId = value;
        synchronized (this) {
            // Bit 0x8 selects only the favourite branch (mask 0x208) on the next pass.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    // endregion setters

    public void setLiveItem(@Nullable LiveItem liveItem) {
        this.liveItem = liveItem;
        synchronized (this) {
            // Bit 0x100 selects the icon, title and header branch (mask 0x300).
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.liveItem);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x2 selects only the number text branch (mask 0x202).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each known BR id to its setter, which marks the matching dirty bit. Unknown ids
        // leave variableSet false.
        if (BR.fav == variableId) {
            setFav((Boolean) variable);
        } else if (BR.liveItem == variableId) {
            setLiveItem((LiveItem) variable);
        } else if (BR.position == variableId) {
            // Unboxing cast: a null value throws NullPointerException and a non-Integer value
            // throws ClassCastException.
            setPosition((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field changes never force a rebind.
        return false;
    }
}
