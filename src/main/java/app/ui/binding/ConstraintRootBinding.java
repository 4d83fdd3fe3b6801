/*
 * Abstract data binding that keeps only the ConstraintLayout root of its layout, passing the rest
 * of the base arguments straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    /**
     * The header view is taken as a parameter but is not kept in any field.
     */
    public ConstraintRootBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, TextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
