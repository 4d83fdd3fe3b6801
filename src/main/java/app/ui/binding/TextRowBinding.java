/*
 * Abstract binding base for a one-line row. It keeps its root layout and title text view for
 * subclasses and callers. DEFAULT_VALUE is a constant 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout layoutRoot;
    public final AppCompatTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextRowBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        // Both views are stored as given; no tag or listener is set here.
        super(obj, view, i2);
        this.layoutRoot = constraintLayout;
        this.titleView = appCompatTextView;
    }
}
