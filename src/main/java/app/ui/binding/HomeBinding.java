/*
 * Concrete home screen binding: mapBindings fills a thirteen-slot array from the inflated tree,
 * slots 2 to 12 through the id table and slots 0 and 1 from binding tags. The constructor then
 * casts each slot into the base class or into its own fields. Its only bound behaviour is loading
 * a status image into iconView when executeBindings finds bit 0x1 set; invalidateAll sets that bit
 * and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;
import app.util.AppUtils;

public class HomeBinding extends app.ui.binding.HomeBaseBinding {

    /**
     * Id-to-slot table starting at 2; the root layout and the icon take slots 0 and 1, which are
     * not listed here.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.containerExoPlayer, 2);
        sViewIds.put(R.id.view1, 3);
        sViewIds.put(R.id.iv_home_backdrop, 4);
        sViewIds.put(R.id.view, 5);
        sViewIds.put(R.id.guideline_center_2, 6);
        sViewIds.put(R.id.tv_home_title, 7);
        sViewIds.put(R.id.tv_home_genre, 8);
        sViewIds.put(R.id.tv_home_desc, 9);
        sViewIds.put(R.id.guideline_center, 10);
        sViewIds.put(R.id.list_fragment, 11);
        sViewIds.put(R.id.progress, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order; for example, the first
        // guideline comes from slot 10 and the second from slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Root and icon are read from the tag-filled slots, and each binding tag is cleared right
        // after the cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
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
        // Copies and clears the flags under the lock and then works outside it, so a rebind
        // requested during this call is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass after construction or after each invalidateAll; no other
            // method in this class sets 0x1.
            AppUtils.loadStatusImage(this.iconView, 2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout has no variables, so every id is rejected with false.
     */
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
