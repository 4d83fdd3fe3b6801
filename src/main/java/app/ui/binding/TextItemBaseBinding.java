/*
 * Abstract data-binding base for a single text row. It keeps the root ConstraintLayout, the
 * TextView and a text string, and TextItemBinding copies that text into the TextView on each
 * rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBaseBinding extends ViewDataBinding {
    public static final int dataVersion;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    /**
     * Public field with no setter. A change is shown only after invalidateAll triggers a rebind.
     */
    public String text;

    static {
        dataVersion = 0;
    }


    public TextItemBaseBinding(Object bindingComponent, View view, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout root,
            android.widget.TextView textView

    ) {
        super(bindingComponent, view, localFieldCount
        );
        this.root = root;
        this.textView = textView;
    }

    /** The row layout item_settins_menu, inflated through data binding. */
    public static TextItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result is converted to this return type, so a row layout bound to an unrelated
        // binding class fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.xcloudtv.zeentv.R.layout.item_settins_menu, parent, attachToParent);
    }

    /** The row's root layout, whose background shows the selection. */
    public View getLayoutRoot() {
        return root;
    }
}
