/*
 * Binding that clears a title text view. The root and the text view come from slots 0 and 1 and
 * are passed to TitleItemBindingBase. Each pass that sees bit 0x1 or 0x4 sets the text to null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class SubtitleTextBinding extends TitleItemBindingBase {

    /**
     * -1 before the constructor's invalidateAll, which leaves only bit 0x4 set.
     */
    public long dirtyFlags = -1;

    public SubtitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots with no id map, so both views are located by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SubtitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        rootLayout.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 0x5 covers bits 0x1 and 0x4. After invalidateAll the flags are 4, and 4 & 5 = 4, so
        // the text is cleared. Nothing in this class sets bit 0x1.
        if ((dirtyFlags & 0x5L) != 0) {
            // The text is written as null, so the view shows no text whatever it held before.
            TextViewBindingAdapter.setText(this.titleText, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is refused, so no value reaches the text view from a layout variable.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
