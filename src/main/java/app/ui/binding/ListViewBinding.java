/*
 * Abstract data-binding base; only the first three constructor arguments reach ViewDataBinding,
 * and DEFAULT_VALUE is a constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListViewBinding(Object obj, View view, int i2, ListView listView) {
        super(obj, view, i2);
    }
}
