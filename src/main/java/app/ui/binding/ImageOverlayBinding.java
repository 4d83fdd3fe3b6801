/*
 * Binding for an image with a text label over a constraint root. It needs no id table, because
 * mapBindings finds all three views (root, image and label) through their binding tags. Each pass
 * of executeBindings that sees a flag within 0x3 loads a poster and sets the label, both with null
 * arguments, so the outcome rests on AppUtils and the adapter alone.
 */
package app.ui.binding;

import android.view.View;

import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import app.util.AppUtils;

public class ImageOverlayBinding extends app.ui.binding.ImageOverlayBaseBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    public ImageOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots and a null id table: every slot comes from a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ImageOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Slot 1 was cast into the base field above, so its tag is cleared through that field.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2; the executeBindings mask 0x3 also covers 0x1.
                mDirtyFlags = 0x2L;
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
        // True after invalidateAll, since 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.loadVodPoster(this.imageView, null);
            TextViewBindingAdapter.setText(this.labelText, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
