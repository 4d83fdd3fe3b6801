/*
 * Binding for a layout with a constraint layout root and one text view, both passed to the parent
 * class. It binds no variables, and executeBindings does nothing beyond clearing the flag. The
 * dirty flag therefore only records that invalidateAll has run since the last binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class SeriesDetailBinding2 extends ConstraintRootBinding {


    public SeriesDetailBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Index 0 is the tagged root, and index 1 is the view with id seriesDetailText1.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, viewIdIndex));
    }

    private SeriesDetailBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // Set to 1 so that hasPendingBindings reports true until the next pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();


    }

    public static final SparseIntArray viewIdIndex;
    /**
     * The field holds -1 until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.seriesDetailText1, 1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is matched, so this always returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
