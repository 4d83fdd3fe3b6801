/*
 * Data binding for a layout with no variables whose only mapped view is the root ConstraintLayout.
 * The constructor maps that one view, clears its tag, registers the binding on the root and calls
 * invalidateAll. executeBindings only clears the dirty bit, because there is nothing to write.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class ConstraintBinding extends ViewBindingBase {


    public final ConstraintLayout root;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1; hasPendingBindings then
     * reports true until the next executeBindings.
     */
    public long dirtyFlags = -1L;

    public ConstraintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ConstraintLayout layout = (ConstraintLayout) views[0];

        this.root = layout;

        this.root.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected by returning false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
