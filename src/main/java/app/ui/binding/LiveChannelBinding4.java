/*
 * Binding for a live TV channel row: the constructor maps eight slots, three by id and five by
 * binding tag, and passes them to the base class. executeBindings reads the public liveItem and
 * channelNumber fields, formats the number, and updates the icon, logo, name and number views
 * according to which dirty bits are set. The static inflate creates a row from the item_tv_channel
 * layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import app.util.AppUtils;

public class LiveChannelBinding4 extends app.ui.binding.LiveChannelBaseBinding  {

    /**
     * Only the three icon views in slots 5 to 7 are found by id; slots 0 to 4 (root, images and
     * texts) come from binding tags.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.tv_fav_icon, 5);
        sViewIds.put(R.id.tv_lock_icon, 6);
        sViewIds.put(R.id.tv_dvr_icon, 7);
    }

    public LiveChannelBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private LiveChannelBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping crosses over: the name text is slot 4 and the number text is slot 2, and
        // slot 7 is passed first of the three plain views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.favIcon.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4, so all three update blocks run after
                // this call.
                mDirtyFlags = 0x4L;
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
        // Snapshots the public fields into locals, so one pass works with one set of values.
        int channelNumber = this.channelNumber;
        com.welvania.iptv.api.models.contentlist.LiveItem model = this.liveItem;
        java.lang.String modelImageUrl = null;
        // channel number shown zero-padded to four digits
        java.lang.String stringFormatChannelNumber = (dirtyFlags & 0x5L) != 0 ? String.format("%04d", channelNumber) : null;
        java.lang.String modelTitle;

        // With flags 0x4 and a non-null item, both the URL and the title are read; with a null
        // item both stay null and are still passed to the views below.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    modelImageUrl = model.getImageUrl();
                    modelTitle = model.getTitle();
        } else {
                    modelTitle = null;
        }
        // The status image is loaded, with 1, only when 0x4 is set, not when 0x1 or 0x2 is set
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {
            AppUtils.loadStatusImage(this.iconView, 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            AppUtils.loadTvIcon(this.favIcon, modelImageUrl);
            TextViewBindingAdapter.setText(this.nameText, modelTitle);
        }
        // For example, channelNumber 7 gives "0007", while 12345 is shown in full, because %04d
        // only pads to four digits.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, stringFormatChannelNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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

    // The names the live TV channel adapter uses (item_tv_channel): the slot views under their ids.
    public final android.view.View ivPlayingGif = iconView;
    public final android.view.View tvFavIcon = dividerBottom;
    public final android.view.View tvLockIcon = dividerEnd;
    public final android.view.View tvDvrIcon = dividerTop;

    /**
     * With attach true the row is added to parent; with false, parent only supplies layout
     * parameters, the usual choice inside a list adapter.
     */
    public static LiveChannelBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_tv_channel, parent, attach);
    }
}
