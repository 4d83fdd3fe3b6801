package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;

/**
 * Writes the text field into the text view whenever bit 0x1 or 0x2 is pending.
 */
public class TextLabelBinding extends TextBinding {

    public long dirtyFlags;

    public TextLabelBinding(e1.k.c bindingComponent, View root) {
        // Two slots and no id map: slot 0 is the root and slot 1 the text view.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 2, null, null));
    }

    private TextLabelBinding(e1.k.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // k() sets 0x2, so the first pass writes the text even if it was never assigned.
        if ((dirtyFlags & 0x3L) != 0) {
            e1.h.b.n.M(this.textView, text);
        }
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void k() {
        synchronized(this) {
            // This replaces rather than adds, so any earlier pending bits are dropped.
            this.dirtyFlags = 0x2L;
        }
        p();
    }
}
