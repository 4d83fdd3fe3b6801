/*
 * Player screen binding: mapBindings fills four slots, the player view and the progress layout by
 * id, and the root and an icon by binding tag. The player and progress go to the base constructor,
 * while the root and icon become fields here. Its one bound effect is a status image load into the
 * icon, which runs when executeBindings sees flag 0x1, the flag set by invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;
import app.util.AppUtils;

public class PlayerBinding2 extends app.ui.binding.PlayerBaseBinding  {

    /**
     * Slots 2 and 3 are found by id; slots 0 and 1 come from binding tags.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.exoPlayerView, 2);
        sViewIds.put(R.id.progressContent, 3);
    }
    // views
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private PlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the player view and the progress layout, cast from slots 2 and 3, to the base
        // constructor.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The icon's binding tag is cleared after the cast, as the root's is above.
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reads and resets the flags in one locked step, so hasPendingBindings turns false as soon
        // as this runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Loads with argument 2, as the home screen binding does.
            AppUtils.loadStatusImage(this.icon, 2);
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
}
