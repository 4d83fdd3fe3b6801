/*
 * Binds the live player screen and its four included layouts: the channel menu, EPG info, channel
 * bar and PIN dialog. Each setter stores its value, ORs a bit into dirtyFlags under the object
 * lock, notifies observers and requests a rebind. executeBindings takes and clears the flags in
 * one locked step, pushes only the values whose bits are set into the views and the included
 * bindings, and then runs those bindings too. invalidateAll, setLifecycleOwner and
 * hasPendingBindings reach the four includes in the same way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import app.util.AppUtils;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.xcloudtv.zeentv.BR;

public class LivePlayerBinding extends PlayerLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        // There are 39 slots: 0 is the root, 1 and 2 are the title and icon views found by binding
        // tag, 3 to 6 are the included layouts listed next, and 7 to 38 are the ids in VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(39);
        // The includes attach to slot 0's layout, and each name is paired with its array slot and
        // layout resource by position, so channel_manu_layout goes to slot 3 and dialog_pin to
        // slot 6.
        INCLUDES.setIncludes(0, new String[]{"channel_manu_layout", "dialog_info", "info_channel_bar", "dialog_pin"}, new int[]{3, 4, 5, 6}, new int[]{com.xcloudtv.zeentv.R.layout.channel_manu_layout, com.xcloudtv.zeentv.R.layout.dialog_info, com.xcloudtv.zeentv.R.layout.info_channel_bar, com.xcloudtv.zeentv.R.layout.dialog_pin});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline00, 7);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline000, 8);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline01, 9);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline1, 10);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline02, 11);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline04, 12);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline3, 13);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline4, 14);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline5, 15);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline6, 16);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline7, 17);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline8, 18);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline9, 19);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline13, 20);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline14, 21);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.playerBotLayout, 22);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.playerBotBotLayout, 23);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.playerLayout, 24);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.playerEndLayout, 25);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.playerTopLayout, 26);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.playerConstraintLayout, 27);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.liveExoPlayer, 28);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.channelVideoView, 29);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.liveIjkPlayer, 30);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.epg_container, 31);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.searchTvText, 32);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.cl_lastWatchedChannels, 33);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.lastWatchedTextView, 34);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.ib_clearWatchHistory, 35);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.tvLastWatchedChannelList, 36);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guideline12, 37);
        VIEW_IDS.put(com.xcloudtv.zeentv.R.id.guidelineTestBox, 38);
    }

    public LivePlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, INCLUDES, VIEW_IDS));
    }

    private LivePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in array order: slot 3 is the
        // first argument, slot 0, the root container, comes near the end, and slot 36 is last.
        super(bindingComponent, root, 4, (LiveChannelBinding2) bindings[3], (AppCompatTextView) bindings[1], (VideoView) bindings[29], (ConstraintLayout) bindings[33], (EpgInfoBindingBase) bindings[4], (FrameLayout) bindings[31], (Guideline) bindings[7], (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[11], (Guideline) bindings[12], (Guideline) bindings[10], (Guideline) bindings[37], (Guideline) bindings[20], (Guideline) bindings[21], (Guideline) bindings[13], (Guideline) bindings[14], (Guideline) bindings[15], (Guideline) bindings[16], (Guideline) bindings[17], (Guideline) bindings[18], (Guideline) bindings[19], (Guideline) bindings[38], (ImageButton) bindings[35], (LiveChannelBinding5) bindings[5], (AppCompatImageView) bindings[2], (TextView) bindings[34], (PlayerView) bindings[28], (SurfaceView) bindings[30], (PinEntryBindingBase) bindings[6], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[26], (AppCompatEditText) bindings[32], (ConstraintLayout) bindings[0], (ListView) bindings[36]);
        // Registering an include as contained links it to this binding so its rebinds are driven
        // from here; titleView, iconView and channelPanel get their tags cleared because
        // mapBindings has already read them.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.titleView.setTag(null);
        if (this.epgProgramme != null) {
            setContainedBinding(this.epgProgramme);
        }
        if (this.playerControls != null) {
            setContainedBinding(this.playerControls);
        }
        this.iconView.setTag(null);
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        this.channelPanel.setTag(null);
        root.setTag(com.xcloudtv.zeentv.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets a
            // bit that the next pass still sees.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int selectedIndex = this.mIndex;
        String title = this.mTitle;
        LiveItem liveItem = this.mLiveItem;
        Boolean isFav = this.mFavorite;
        // Each mask is one setter bit plus 0x1000, the bit invalidateAll sets, so a full
        // invalidation refreshes every block. For example, after setIndex the flags are 16: 16 &
        // 4112 is non-zero, so the index block runs, while 16 & 4160 is zero and the live item
        // block is skipped.
        boolean selectedIndexPlayer = (dirtyFlags & 4112) != 0;
        boolean titlePlayer = (dirtyFlags & 4128) != 0;
        boolean favPlayer = (dirtyFlags & 4352) != 0;
        // The live item goes to both the header and the channel bar; both casts expect the
        // included bindings to have those concrete types, and Java throws ClassCastException if
        // they do not.
        if ((4160 & dirtyFlags) != 0) {
            LiveChannelBinding3 liveChannelBinding3 = (LiveChannelBinding3) this.header;
            liveChannelBinding3.setLiveItem(liveItem);
            PlayerControlsBinding2 infoChannelBar = (PlayerControlsBinding2) this.playerControls;
            infoChannelBar.setLiveItem(liveItem);
        }
        if (selectedIndexPlayer) {
            LiveChannelBinding3 liveChannelBinding3 = (LiveChannelBinding3) this.header;
            liveChannelBinding3.setPosition(selectedIndex);
            // The index is also given to the channel bar as its channel number.
            this.playerControls.setChannelNumber(selectedIndex);
        }
        if (favPlayer) {
            this.header.setFav(isFav);
        }
        if (titlePlayer) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0x1000 is only set by k(), so this runs on a full rebind
        if ((dirtyFlags & 4096) != 0) {
            AppUtils.setVisibleOrGone(this.iconView, false);
        }
        // The included bindings are executed after this binding's own writes, so values pushed
        // into them above appear in the same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.epgProgramme);
        executeBindingsOn(this.playerControls);
        executeBindingsOn(this.footer);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only after this binding's own flags are clear; any include with
        // pending work makes the whole screen pending.
        if (this.header.hasPendingBindings()) {
            return true;
        } else if (this.epgProgramme.hasPendingBindings()) {
            return true;
        } else if (this.playerControls.hasPendingBindings()) {
            return true;
        } else if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, which drops individual setter
            // bits, since 0x1000 alone enables every block in executeBindings.
            this.dirtyFlags = 4096;
        }
        // Each include is invalidated too, so the next pass redraws the whole tree, not only this
        // layout.
        this.header.invalidateAll();
        this.epgProgramme.invalidateAll();
        this.playerControls.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so that their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.epgProgramme.setLifecycleOwner(lifecycleOwner);
        this.playerControls.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void setLiveItem(LiveItem liveItem) {
        // Bit 0x40 selects the live item block in executeBindings, which hands the item to the
        // header and the channel bar.
        this.mLiveItem = liveItem;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }


    @Override
    public void setIndex(int index) {
        // Bit 0x10 selects the index block, which sets the header position and the channel bar's
        // channel number.
        this.mIndex = index;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }


    @Override
    public void setGenre(IndexLocal.Index.Genres genres) {
        // The genre is stored in both mGenre and genre, so code reading either field sees it.
        this.mGenre = genres;
        this.genre = genres;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }


    @Override
    public void setTitle(String title) {
        this.mSubtitle = title;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Routes a variable id from BR to its setter and returns false for any other id; for BR.index
     * the value is unboxed, so a null there throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.liveItem == variableId) {
            setLiveItem((LiveItem) variable);
        } else if (BR.index == variableId) {
            setIndex((int) variable);
        } else if (BR.genre == variableId) {
            setGenre((IndexLocal.Index.Genres) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
