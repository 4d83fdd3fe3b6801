/*
 * Abstract data-binding base for a layout holding two play buttons in a ConstraintLayout; its
 * constructor only passes the binding component, root view and local field count up to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnPlay
        , AppCompatButton btnPlay2
        , ConstraintLayout actionButtons
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
