/*
 * Keeps a reference to a layout's root ConstraintLayout for subclasses, and hands the binding
 * component, root view and observed-field count to ViewDataBinding so that the standard rebinding
 * machinery is set up before the root is stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// controls all via data binding
public abstract class ConstraintBindingBase extends ViewDataBinding {

    // region variables
    //===============================================================================================
    // views
    public final ConstraintLayout root;

    // endregion variables

    // region constructor
    //===============================================================================================
    public ConstraintBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout root,TextView titleView) {
        // The local field count tells ViewDataBinding how many observable fields to track for this
        // layout. Subclasses pass 0 when they observe none.
        super(_bindingComponent, _root, _localFieldCount);

        this.root = root;
    }
    // endregion constructor
}
