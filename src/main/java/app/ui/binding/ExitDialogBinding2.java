/*
 * Concrete binding for the exit dialog: the public constructor walks the inflated tree once with
 * mapBindings and passes the found views to the base class by slot index. It binds no variables
 * and observes no fields, so its only state is the dirty-flag word: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.view.View;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class ExitDialogBinding2 extends app.ui.binding.ExitDialogBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed, so mapBindings
     * fills it from the root's binding tag.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.exitHeader, 1);
        sViewIds.put(R.id.exitButton, 2);
        sViewIds.put(R.id.cancelButton, 3);
        sViewIds.put(R.id.centerTopGuideline, 4);
        sViewIds.put(R.id.exitCenterGuideline, 5);
    }

    public ExitDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private ExitDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tag left on the root layout, so the view's tag is free for app code.
        this.rootLayout.setTag(null);
        // Registers this object on the root under R.id.dataBinding, so DataBindingUtil can get the
        // binding back from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1, because Java runs field
        // initializers after super returns and before this body; requestRebind then schedules the
        // first pass.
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
        // nothing is bound here; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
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
