/*
 * Data binding for a layout with two list views and a separate view, built from the views that
 * mapBindings finds under the root. The constructor maps four views, hands them to the parent
 * class, tags the root with this binding and calls invalidateAll, which sets the dirty flag and
 * schedules a rebind. It binds no variables: executeBindings only clears the flag, so the flag
 * just marks that a pass is pending between invalidateAll and the next binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class ChannelListBinding extends DualListBinding {



    public ChannelListBinding(DataBindingComponent _bindingComponent, View _root) {
        // Index 0 comes from the binding tag on the root; indexes 1 to 3 come from the ids listed
        // in viewIdIndex.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIdIndex));
    }

    private ChannelListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ListView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ListView) bindings[3]
                , (View) bindings[2]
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
            dirtyFlags = 1;
        }
        requestRebind();


    }

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.dayList, 1);
        viewIdIndex.put(R.id.view_epg, 2);
        viewIdIndex.put(R.id.tvChannelProgramList, 3);
    }

    public long dirtyFlags = -1;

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
