/*
 * Data binding for a category header with no variables. The constructor maps the layout's views
 * into slots and hands them to HeaderBinding. executeBindings has nothing to write, so a rebind
 * only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class HeaderCategoryBinding extends HeaderBinding {
    /**
     * Four view IDs take slots 1 to 4 of the five-slot array; slot 0, the root, comes from its
     * binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.header_category_textview_def, 1);
        viewIds.put(R.id.header_category, 2);
        viewIds.put(R.id.ll_vod_1, 3);
        viewIds.put(R.id.adultHeaderVodTextView, 4);
    }

    public HeaderCategoryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private HeaderCategoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order, so slot 4 comes
        // first and slot 0 second.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (LinearLayout) bindings[3]);
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit this class sets after construction; any non-zero value just
            // means a pass is pending.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this class binds no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
