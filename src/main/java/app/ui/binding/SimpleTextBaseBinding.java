/*
 * Abstract data binding that holds a text view and its constraint root, both supplied by a
 * subclass.
 */
package app.ui.binding;

import android.view.View;

public abstract class SimpleTextBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatTextView textView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Takes the text view first and the root second; the subclass must pass them in this order.
     */
    public SimpleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.rootLayout = rootLayout;
    }
}
