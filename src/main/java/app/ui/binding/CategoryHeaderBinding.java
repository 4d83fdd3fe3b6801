/*
 * Binds a category header layout that has no data variables. mapBindings walks the inflated root
 * and fills a five-slot array, placing the views listed in viewIdMap in slots 1 to 4 and the
 * container in slot 0. The private constructor then hands those slots to ChannelCategoryBinding.
 * The dirty mask only records that a pass is owed, and executeBindings clears it without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class CategoryHeaderBinding extends ChannelCategoryBinding {

    /**
     * Gives each view id its slot in the bindings array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit mask of pending work; after the constructor, this class only ever sets it to 0x1 or
     * clears it.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_category_textview_def, 1);
        viewIdMap.put(R.id.header_category_textview, 2);
        viewIdMap.put(R.id.ll_live_1, 3);
        viewIdMap.put(R.id.adultLiveText, 4);
    }

    public CategoryHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, one more than the highest slot in viewIdMap; no included layouts
        // are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CategoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 becomes
        // adultLiveText, slot 2 headerCategoryText and slot 1 headerCategoryTextDef.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
        );
        // All bits are set first, and the invalidateAll call at the end of the constructor
        // replaces them with 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;

        // Clears the tag the container carried while the layout was being mapped.
        this.container.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the binding be looked up
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            this.dirtyFlags = 0x1L;
        }
        // The rebind request leads to executeBindings, which clears the 0x1 again.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false and nothing is stored.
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
