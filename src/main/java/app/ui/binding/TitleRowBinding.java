/*
 * Abstract binding base for a title row. It keeps the root layout and title view, and holds the
 * titleText string that a concrete binding writes into the title view. It can also inflate the
 * item_quality layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * A plain field with no setter here; assigning it schedules nothing, so the new text shows
     * only after a rebind is requested.
     */
    public String titleText;
    public final ConstraintLayout layout_root;
    public final AppCompatTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleRowBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i2);
        this.layout_root = constraintLayout;
        this.titleView = appCompatTextView;
    }

    /** The row layout item_quality, inflated through data binding. */
    public static TitleRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.xcloudtv.zeentv.R.layout.item_quality, parent, attachToParent);
    }

    /** The row's root layout, whose background shows the selection. */
    public View getLayoutRoot() {
        return layout_root;
    }
}
