/*
 * Typed view holder for a header layout: a root ConstraintLayout, a title text, an image and a
 * linear container. The constructor stores them for a data-binding subclass, and the class
 * declares no variables and binds nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout root;
    public final LinearLayout layout;
    public final AppCompatTextView titleText;

    public HeaderBinding(Object dataBindingComponent, View view, int i, AppCompatTextView textView, ConstraintLayout root, AppCompatTextView titleText, AppCompatImageView imageView, LinearLayout layout) {
        super(dataBindingComponent, view, i);
        this.root = root;
        this.titleText = titleText;
        this.imageView = imageView;
        this.layout = layout;
    }
}
