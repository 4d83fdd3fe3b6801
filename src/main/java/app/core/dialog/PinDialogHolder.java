/*
 * Pairs a PIN-entry view binding with the Dialog that shows it; equality, hash and text are built
 * from both fields. The constructor accepts null for either field. equals copes with that through
 * areEqual, but hashCode dereferences both fields and throws on a null one.
 */
package app.core.dialog;

import android.app.Dialog;

import app.ui.binding.PinEntryBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class PinDialogHolder {
    public final PinEntryBindingBase binding;
    public final Dialog dialog;

    public PinDialogHolder(PinEntryBindingBase binding, Dialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PinDialogHolder)) {
            return false;
        } else {
            PinDialogHolder that = (PinDialogHolder) other;
            if (!Intrinsics.areEqual(this.binding, that.binding)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dialog, that.dialog);
            }
        }
    }

    @Override
    public int hashCode() {
        int bindingHash = this.binding.hashCode();
        return this.dialog.hashCode() + bindingHash * 31;
    }

    @Override
    public String toString() {
        // The text form is labelled "PinDialog", not with the class name.
        StringBuilder sb = new StringBuilder("PinDialog(binding=");
        sb.append(this.binding);
        sb.append(", dialog=");
        sb.append(this.dialog);
        sb.append(')');
        return sb.toString();
    }
}
