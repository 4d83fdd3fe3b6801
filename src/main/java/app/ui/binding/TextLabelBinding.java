/*
 * Binds a two-slot layout, the root and one text view, to the text field held by TextBinding.
 * invalidateAll sets bit 0x2, and executeBindings writes text into textView whenever bit 0x1 or
 * 0x2 is set. In this class only invalidateAll marks the text dirty, and setVariable accepts
 * nothing. A new text value therefore shows after a full invalidation runs a pass. inflate builds
 * the binding from a fixed layout resource.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class TextLabelBinding extends TextBinding {

    public long dirtyFlags;

    public TextLabelBinding(DataBindingComponent bindingComponent, View root) {
        // No id map or includes: slot 0 is the root and slot 1 the text view, both found through
        // their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Replaced with 0x2 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = 0xffffffffffffffffL;

        this.textView.setTag(null);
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
        // Read once after the lock is released; a null text is passed to setText unchanged.
        java.lang.String text = this.text;

        // 0x3 covers 0x1 and the 0x2 that invalidateAll sets.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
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
        // No variable id is accepted, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates item_epg_day (the EPG guide's rows) through the app's binder mapper. */
    public static TextLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // The layout must map to TextLabelBinding, or assigning the result throws; attach decides
        // whether the new root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.xcloudtv.zeentv.R.layout.item_epg_day, parent, attach);
    }
}
