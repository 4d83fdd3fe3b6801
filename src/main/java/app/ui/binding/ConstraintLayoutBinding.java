/*
 * Binds a layout whose only bound view is its root ConstraintLayout, and has no variables. The
 * public constructor maps the view tree into a one-slot array. The private one takes slot 0 as the
 * root, registers itself on the view and calls invalidateAll, which sets a dirty bit and requests
 * a rebind. executeBindings then only clears that bit, so hasPendingBindings returns false again
 * and no view is changed.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

/**
 * The field count passed to the base is 0 and onFieldChange always returns false, so nothing
 * observable is tracked.
 */
public class ConstraintLayoutBinding extends BaseBinding {
    // region README
    //===============================================================================================
    // data binding layout with a single constraint layout root
    //===============================================================================================
    // endregion README

    // region variables
    //===============================================================================================
    public long dirtyFlags = -1;

    // layout
    public final ConstraintLayout root;
    // endregion variables

    // region constructor
    //===============================================================================================
    public ConstraintLayoutBinding(DataBindingComponent component, View view) {
        // One slot and no include or id tables, so mapBindings collects only the tagged root, at
        // index 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ConstraintLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.root.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding return this binding
        // for the view.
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
            // The dirtyFlags field starts at -1 (every bit set), and this overwrites it with the
            // single bit 0x1 under the object lock.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, whichever bit it is.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass, because no view here depends on data.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // endregion overridden methods

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The result is always false: this layout accepts no binding variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
