package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with two images. It keeps both as public final fields, in the order
 * the concrete binding passes them.
 */
public abstract class StoreBindingBase extends ViewDataBinding {

  public static final int INVALID_ID = 0;
  public final AppCompatImageView icon;
  public final AppCompatImageView icon2;

  public StoreBindingBase(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView icon, AppCompatImageView icon2) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    // The field count goes to ViewDataBinding; the images are held here.
    this.icon2 = icon2;
  }

}
