/*
 * Concrete binding for a PIN dialog layout; its base DialogPinBinding provides the container,
 * PinView, text view and pin variable. setPin, called directly or through setVariable with BR.pin,
 * stores the string and raises dirty bit 0x1, while invalidateAll writes 0x2. executeBindings
 * takes and clears the flags under the lock. When either bit is set, it writes the stored pin
 * string into errorText.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;
import app.core.databinding.DialogPinBinding;

@SuppressWarnings({ "unused", "deprecation" })
public class PinViewBinding extends DialogPinBinding {
    // Only the PinView is found by id, in slot 2. Slot 0 is the root container and slot 1 is the
    // text view found by binding tag.
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pinView, 2);
    }

    public PinViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PinViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.chaos.view.PinView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        this.errorText.setTag(null);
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
        String pin = this.pin;

        // Mask 0x3 combines setPin's bit 0x1 with invalidateAll's 0x2. For example, after setPin
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the text updates. A null pin is passed to
        // the adapter as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, pin);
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
    public void setPin(String Pin) {

        // The value is stored before the dirty bit is raised, so the pass that bit triggers reads
        // the new string.
        this.pin = Pin;
        synchronized(this) {

            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than BR.pin return false. A non-String value makes the cast throw
        // ClassCastException.
        if (BR.pin == variableId) {
            setPin((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
