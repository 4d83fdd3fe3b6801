/*
 * Binds a root layout and one TextView kept here as titleView. No variable feeds the text and
 * setVariable accepts none, so on the first pass and after each invalidateAll, executeBindings
 * sets titleView's text to null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class TitleTextBinding extends LayoutBinding {

    public long dirtyFlags;

    public final TextView titleView;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots found through layout tags: slot 0 is the root passed to LayoutBinding and slot
        // 1 is titleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Replaced with 0x2 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = 0xffffffffffffffffL;

        // Assigned here rather than in the parent because LayoutBinding takes only the root.
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Any full invalidation sets 0x2, so text put on titleView elsewhere is replaced with null
        // on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, null);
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is rejected; the method always returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
