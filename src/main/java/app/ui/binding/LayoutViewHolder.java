/*
 * Plain holder for a root ConstraintLayout, an ImageButton and a TextView, set once by the
 * constructor and final afterwards.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutViewHolder {
    public final ImageButton button;
    public final ConstraintLayout root;
    public final TextView textView;

    public LayoutViewHolder(ConstraintLayout root, ConstraintLayout layout, ImageButton button, TextView textView) {
        this.root = root;
        this.button = button;
        this.textView = textView;
    }
}
