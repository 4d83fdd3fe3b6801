/*
 * Abstract data binding that holds a single image view, passed in by a subclass once it has looked
 * the view up.
 */
package app.ui.binding;

import android.view.View;

public abstract class ImageOverlayBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public ImageOverlayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
