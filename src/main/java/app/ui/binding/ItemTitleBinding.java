/*
 * Base binding for a title row made of an image, a text view and their container. The title string
 * is a binding variable whose setter is left to a subclass, and the constructor only stores the
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatImageView imageView;
    public final ConstraintLayout container;
    public final AppCompatTextView textView;

    /**
     * Current title value; writing the field directly bypasses whatever rebind the subclass's
     * setTitle requests.
     */
    public String title;

    public ItemTitleBinding(Object dataBindingComponent, View view, int i, AppCompatImageView imageView, ConstraintLayout container, AppCompatTextView textView) {
        super(dataBindingComponent, view, i);
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }

    public abstract void setTitle(String str);
}
