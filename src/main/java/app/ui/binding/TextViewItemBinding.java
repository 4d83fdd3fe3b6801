/*
 * Abstract binding that keeps no views, only the base state, plus a zero constant under two names.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /** DEFAULT_VALUE under the name the live TV genre listener reads. */
    public static final int defaultValue = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The overviewText view is received but not stored.
     */
    public TextViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView overviewText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
