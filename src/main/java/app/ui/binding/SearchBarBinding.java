/*
 * Abstract binding for the search bar layout. It keeps the action button and the text field, and
 * fetches an existing binding from a view through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatButton actionButton;

    public final AppCompatEditText searchField;

    public SearchBarBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText) {
        super(obj, view, i);
        this.actionButton = appCompatButton;
        this.searchField = appCompatEditText;
    }

    /** The binding of an inflated search bar (dialog_search) view. */
    public static SearchBarBinding bind(View view) {
        // The result type is inferred from the return type, so a view bound to a different binding
        // class fails the cast with ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
