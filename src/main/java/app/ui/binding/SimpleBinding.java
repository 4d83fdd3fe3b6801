/*
 * Abstract ViewDataBinding base that only forwards the binding component, root view and
 * local-field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
