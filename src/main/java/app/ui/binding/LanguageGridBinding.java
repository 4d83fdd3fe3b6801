/*
 * Binds a layout made of six guidelines and one GridView, with no data variables. mapBindings
 * fills an eight-slot array through viewIdMap and keeps the root in slot 0 as rootLayout. The
 * constructor passes the other seven views to GridBinding. Because nothing is bound,
 * executeBindings only clears the dirty mask, and hasPendingBindings is true just between an
 * invalidation and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class LanguageGridBinding extends GridBinding {

    /**
     * Slot numbers come from this map, not from the order the constructor passes views to
     * GridBinding.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        // Guidelines 15 and 16 take slots 1 and 2 but are passed after slots 3 to 6, which hold
        // guidelines 11 to 14.
        viewIdMap.put(R.id.guideline15, 1);
        viewIdMap.put(R.id.guideline16, 2);
        viewIdMap.put(R.id.guideline11, 3);
        viewIdMap.put(R.id.guideline12, 4);
        viewIdMap.put(R.id.guideline13, 5);
        viewIdMap.put(R.id.guideline14, 6);
        viewIdMap.put(R.id.language_grid_view, 7);
    }

    public LanguageGridBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, one past the highest slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private LanguageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.widget.GridView) bindings[7]
        );
        // Overwritten with 0x1 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = 0xffffffffffffffffL;

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's mapping tag is cleared here; the other slots are found through their
        // ids.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, since no view depends on a variable.
        synchronized(this) {
            this.dirtyFlags = 0;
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
            // 0x1 is the only bit this class sets after construction.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
