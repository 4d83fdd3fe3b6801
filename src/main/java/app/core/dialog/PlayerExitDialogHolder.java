/*
 * Pairs the player's exit-dialog binding with its Dialog. Both must be non-null at construction,
 * and two holders are equal only when both the binding and the dialog are equal.
 */
package app.core.dialog;

import android.app.Dialog;

import app.ui.binding.ExitDialogBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerExitDialogHolder {
    public final ExitDialogBaseBinding binding;
    public final Dialog dialog;

    public PlayerExitDialogHolder(ExitDialogBaseBinding binding, Dialog dialog) {
        // Because nulls are rejected here, hashCode can dereference both fields without checking
        // them.
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayerExitDialogHolder)) {
            return false;
        } else {
            PlayerExitDialogHolder that = (PlayerExitDialogHolder) other;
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
        // Example: a binding hash of 2 and a dialog hash of 5 give 2 * 31 + 5 = 67.
        return this.dialog.hashCode() + bindingHash * 31;
    }

    @Override
    public String toString() {
        // The text form is labelled "PlayerExitDialog", without "Holder".
        StringBuilder sb = new StringBuilder("PlayerExitDialog(binding=");
        sb.append(this.binding);
        sb.append(", dialog=");
        sb.append(this.dialog);
        sb.append(')');
        return sb.toString();
    }
}
