/*
 * Holds one button view, taken from the constructor's second argument, for callers to read.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;

public final class ActionButtonsBinding2 {
    public ActionButtonsBinding2(AppCompatButton button2, AppCompatButton button) {
        this.button = button;
    }


    public final AppCompatButton button;
}
