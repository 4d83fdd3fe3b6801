/*
 * Abstract data binding base that passes its first three arguments to ViewDataBinding and keeps a
 * reference to the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {


    public final ConstraintLayout rootLayout;

    public LayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
    }
}
