/*
 * Concrete binding for the text row. The constructor maps two slots found by binding tag, the root
 * and the text view, and clears their tags. invalidateAll then writes flag 0x2 so that
 * executeBindings copies the text field into textView. setVariable rejects every id, so the text
 * is set through the public field and appears only on a pass after invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

@SuppressWarnings({ "unused", "deprecation" })
public class TextItemBinding extends TextItemBaseBinding {

    public long mDirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // With a null id table, both views are located by their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[1]);
        this.root.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            ;
            mDirtyFlags = 0L
            ;
        }
        String text = this.text;

        long dirtyFlagsAndSTEXTx3 = dirtyFlags & 0x3L;

        // Bit 0x2 from invalidateAll satisfies the 0x3 mask. A null text is passed straight to the
        // adapter.
        if (dirtyFlagsAndSTEXTx3 != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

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
