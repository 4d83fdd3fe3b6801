/*
 * Binds one DeviceInfo variable to the about screen's five text views. setDeviceInfo and
 * invalidateAll only set bits in dirtyFlags, under a lock on this object, and request a rebind.
 * executeBindings later takes and clears those bits and, if any is set, copies five DeviceInfo
 * fields into the texts. No observable fields are tracked, so a change inside a DeviceInfo shows
 * only after the object is set again.
 */
package app.client.core.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.device.DeviceInfo;
import app.ui.binding.FragmentAboutBinding;

import com.xcloudtv.zeentv.BR;

/**
 * Binding created for fragment_about: writes the device's MAC address, serial number, app version,
 * model and brand into the five tagged texts.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {
    /** Bit 0x1: deviceInfo; bit 0x2: full rebind. */
    public long dirtyFlags = -1;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root layout at index 0 and the five texts at 1 to 5, in the
        // order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        // Clears the layout tags used to find these views; the root then gets the binding's own
        // tag.
        this.rootLayout.setTag(null);
        this.macText.setTag(null);
        this.serialText.setTag(null);
        this.versionText.setTag(null);
        this.modelText.setTag(null);
        this.brandText.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass writes the texts even if setDeviceInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because executeBindings tests 0x1 and 0x2 together and
            // either one alone rewrites everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setDeviceInfo(@Nullable DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        synchronized (this) {
            // The bit is set under the same lock executeBindings reads it with, so a set made
            // during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceInfo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.deviceInfo == variableId) {
            setDeviceInfo((DeviceInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and clears the flags in one locked step. For example, after setDeviceInfo the
            // flags are 0x1, and 0x1 & 0x3 is nonzero, so all five texts are rewritten.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        DeviceInfo info = this.deviceInfo;
        if ((flags & 0x3L) != 0) {
            // A null device info writes null into every text.
            TextViewBindingAdapter.setText(this.macText, info != null ? info.macAddressOriginal : null);
            TextViewBindingAdapter.setText(this.serialText, info != null ? info.serialNumber : null);
            TextViewBindingAdapter.setText(this.versionText, info != null ? info.versionName : null);
            TextViewBindingAdapter.setText(this.modelText, info != null ? info.deviceModel : null);
            TextViewBindingAdapter.setText(this.brandText, info != null ? info.deviceBrand : null);
        }
    }
}
