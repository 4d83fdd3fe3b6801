/*
 * Holds one control row's container, image button and text label as three final references, so
 * callers can pass the row around as one object.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonRowViews {
    public final ConstraintLayout root;
    public final ImageButton button;
    public final TextView label;

    public ButtonRowViews(ConstraintLayout root, ImageButton button, TextView label) {
        this.root = root;
        this.button = button;
        this.label = label;
    }
}
