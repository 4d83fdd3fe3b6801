/*
 * Abstract data binding base that holds a text view, the root ConstraintLayout and a mutable text
 * field. The constructor forwards its first three arguments to ViewDataBinding and stores the two
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * The constructor never sets this field, so it stays null until assigned.
     */
    public String text;
    public final AppCompatTextView textView;
    public final ConstraintLayout rootLayout;

    static {
        NONE = 0;
    }

    public TextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView,
                          ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.rootLayout = rootLayout;
    }
}
