/*
 * Binds one last-watched channel row. The caller fills the inherited channelNumber and
 * liveItemWatched fields, and executeBindings turns them into the subtitle text and into the icon
 * and title of the wrapped live item. Mask 5 gates the number and mask 6 gates the item, and bit
 * 4, set by invalidateAll, satisfies both. Assigning the fields sets no flag, so new values appear
 * only after invalidateAll. inflate creates a row from its layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.LiveItemWatched;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class WatchedChannelBindingImpl extends AbstractWatchedChannelBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the two icons come from ids; slots 1 to 3, the subtitle, icon and title, are found
        // by binding tag, and slot 0 is the root.
        VIEW_IDS.put(R.id.tv_fav_icon, 4);
        VIEW_IDS.put(R.id.tv_dvr_icon, 5);
    }

    public WatchedChannelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private WatchedChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (View) bindings[5], (View) bindings[4]);
        this.rootLayout.setTag(null);

        this.channelIcon.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int channelNumber;

        channelNumber = this.channelNumber;

        LiveItemWatched liveItemWatched = this.liveItemWatched;
        String channelNumberText = null;
        StringBuilder stringBuilder;
        String imageUrl = null;
        // Mask 5 is bit 1 or bit 4. The number is zero-padded to at least four digits, so 7
        // becomes 0007 and 12345 stays 12345.
        if ((dirtyFlags & 5) != 0) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(String.format("%04d", new Object[]{Integer.valueOf(channelNumber)}));
            channelNumberText = stringBuilder.toString();
        }


        String title = null;
        if ((dirtyFlags & 6) != 0) {

            LiveItem liveItem = null;
            // A null watched entry or a null inner item leaves imageUrl and title null, and those
            // nulls are still passed to the icon loader and the title below.
            if (liveItemWatched != null) {
                liveItem = liveItemWatched.getLiveItem();
            }

            if (liveItem != null) {
                imageUrl = liveItem.getImageUrl();
                title = liveItem.getTitle();
            }
        }

        if ((dirtyFlags & 6) != 0) {
            AppUtils.loadTvIcon(this.channelIcon, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, channelNumberText);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 only, which both masks in executeBindings contain, so a full invalidation
            // rewrites the subtitle, icon and title.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static WatchedChannelBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // Delegates to DataBindingUtil.inflate with the last-watched row layout; attach decides
        // whether the row is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_tv_watched_channel, parent, attach);
    }

    /** The DVR icon under the name the last-watched adapter uses. */
    public final View tvDvrIcon = dvrIconView;
}
