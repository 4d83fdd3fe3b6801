/*
 * Concrete binding for the title row: setSubtitle stores the text, sets bit 0x1 and requests a
 * rebind. executeBindings writes the stored text into titleView whenever bit 0x1 or the invalidate
 * bit 0x2 is set. setVariable accepts nothing, so setSubtitle is the only input.
 */
package app.ui.binding;

import android.view.View;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class TitleRowBinding2 extends TitleRowBaseBinding {

    public long mDirtyFlags = -1L;

    public TitleRowBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map: the root and the title text view are both found by binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TitleRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the first pass writes mSubtitle even while it
                // is still null.
                mDirtyFlags = 2;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.mSubtitle;
        // Example: setSubtitle("English") sets bit 0x1; on the next pass 0x1 & 0x3 is non-zero and
        // the title view shows English.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
