/*
 * Holds the view references of an exit dialog layout for Android data binding: a cancel button, an
 * exit button and the constraint root, all handed in by a subclass that has already found them in
 * the inflated tree.
 */
package app.ui.binding;

import android.view.View;

public abstract class ExitDialogBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.appcompat.widget.AppCompatButton exitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes the binding component, the root and the observed-field count to ViewDataBinding
     * first, as Java requires, and then keeps the two buttons and the root layout as final fields.
     */
    public ExitDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , androidx.constraintlayout.widget.Guideline centerTopGuideline
        , androidx.appcompat.widget.AppCompatButton exitButton
        , androidx.constraintlayout.widget.Guideline exitCenterGuideline
        , androidx.appcompat.widget.AppCompatTextView exitHeader
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.exitButton = exitButton;
    }
}
