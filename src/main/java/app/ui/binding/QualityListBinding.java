/*
 * Binds the quality list layout. Its only non-root view is the list view, which is mapped to slot
 * 1 and passed to the superclass, while slot 0, the root, is kept here as rootLayout. Having no
 * variables, it clears its single dirty bit in executeBindings without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class QualityListBinding extends ChannelListBinding2 {

    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.qualityLV, 1);
    }

    public QualityListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for qualityLV from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private QualityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ListView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag has already been used by mapBindings, so it is cleared before the root is
        // tagged with this binding, letting DataBindingUtil find the binding again.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false; no variable id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
