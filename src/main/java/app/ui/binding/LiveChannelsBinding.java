/*
 * Binds the adult live channel screen: a title text, a player view, a channel list and two
 * included layouts, a header and a channel info bar. Each setter stores its value, sets one dirty
 * bit under the lock and requests a rebind. executeBindings later takes and clears the bits in one
 * step, pushes only the changed values to the title text or into the included channel bar binding,
 * then runs both included bindings. The includes also take part in invalidateAll,
 * hasPendingBindings and setLifecycleOwner, so parent and includes move together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.util.VerticalTextView;
import com.xcloudtv.zeentv.R;

import java.util.Objects;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import com.xcloudtv.zeentv.BR;

public class LiveChannelsBinding extends AdultLiveBinding {

    /**
     * Root slot 0 includes two layouts, the header at bindings slot 2 and the channel info bar at
     * slot 3; 7 is the total slot count, 0 through 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: the player at slot 4, the vertical text at 5,
     * the channel list at 6; slot 1, the title text, is found through its tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x4 channel index, 0x8 genre, 0x10 title, 0x20 channel name, 0x40 live item,
     * 0x80 set by invalidateAll; the -1 start value is replaced by the constructor's invalidateAll
     * call.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"adult_fragment_live_header", "info_channel_bar_adult"}
            , new int[] {2, 3}
            , new int[] {R.layout.adult_fragment_live_header,
                R.layout.info_channel_bar_adult});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveExoPlayer, 4);
        sViewsWithIds.put(R.id.adultVerticalText, 5);
        sViewsWithIds.put(R.id.tvChannelList, 6);
    }

    public LiveChannelsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveChannelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (VerticalTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (ChannelItemBinding) bindings[3]
            , (PlayerView) bindings[4]
            , (ListView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (HeaderBinding) bindings[2]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.titleText.setTag(null);
        if (this.channelItemBinding != null) {
            // Marks the included binding as contained by this one, tying it into this binding's
            // rebind pass.
            setContainedBinding(this.channelItemBinding);
        }
        this.container.setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing leaves only bit 0x80, which every mask in
            // executeBindings includes, so the next pass rewrites all values.
            mDirtyFlags = 128;
        }
        // The includes are invalidated too, so their own views are fully rebound when
        // executeBindingsOn runs them.
        this.headerBinding.invalidateAll();
        this.channelItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (channelItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int channelIndex = this.mChannelIndex;
        ContentIndex.Index.Genre genre = this.mGenre;
        java.lang.String title = this.mTitle;
        java.lang.String channelName = this.mChannelName;
        LiveItem liveItem = this.mLiveItem;
        // Each mask is the field's own bit plus 0x80. Example: after setTitle only 0x10 is set, so
        // only the title text is written; after invalidateAll, 0x80 matches all five masks.
        long channelIndex0L = dirtyFlags & 0x84L;
        long genreLong0L = dirtyFlags & 0x88L;
        long channelNameLong0L = dirtyFlags & 0xa0L;
        long liveItemLong0L = dirtyFlags & 0xc0L;

        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The included channel bar is updated directly through its fields
        if (liveItemLong0L != 0) {
            // Assumes the channel bar binding is a ChannelItemBindingImpl; any other
            // implementation throws ClassCastException at this cast.
            ChannelItemBindingImpl channelItem = (ChannelItemBindingImpl) this.channelItemBinding;
            channelItem.setLiveItem(liveItem);
        }
        if (channelIndex0L != 0) {
            ChannelItemBindingImpl channelItem = (ChannelItemBindingImpl) this.channelItemBinding;
            channelItem.setChannelNumber(channelIndex);
        }
        if (channelNameLong0L != 0) {
            ChannelItemBindingImpl channelItem = (ChannelItemBindingImpl) this.channelItemBinding;
            channelItem.setChannelName(channelName);
            // Fails with NullPointerException when headerBinding is null and with
            // ClassCastException when it is not a HeaderCategoryBinding.
            Objects.requireNonNull((HeaderCategoryBinding) this.headerBinding);
        }
        if (genreLong0L != 0) {
            this.channelItemBinding.setGenre(genre);
            Objects.requireNonNull((HeaderCategoryBinding) this.headerBinding);
        }
        // Runs after the values above are pushed in, so the included views show them within this
        // same pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.channelItemBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps both includes' lifecycle-aware bindings under the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.channelItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLiveItem(LiveItem liveItem) {
        this.mLiveItem = liveItem;
        synchronized(this) {
            // OR-ing keeps bits already set by other setters pending until the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setGenre(@Nullable ContentIndex.Index.Genre genre) {
        this.mGenre = genre;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.genre);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    @Override
    public void setChannelName(@Nullable String channelName) {
        this.mChannelName = channelName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.channelName);
        requestRebind();
    }

    @Override
    public void setChannelIndex(int channelIndex) {
        this.mChannelIndex = channelIndex;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.liveItem == variableId) {
            setLiveItem((LiveItem) variable);
        } else if (BR.channelIndex == variableId) {
            // Unboxing means a null value for channelIndex throws NullPointerException.
            setChannelIndex((int) variable);
        } else if (BR.genre == variableId) {
            setGenre((ContentIndex.Index.Genre) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.channelName == variableId) {
            setChannelName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so a field change never triggers a rebind.
        return false;
    }
}
