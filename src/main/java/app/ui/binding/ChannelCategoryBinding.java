/*
 * Base for category header bindings. The constructor receives five views but keeps only the
 * container and headerLayout as fields, and it passes the binding component, root and field count
 * on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChannelCategoryBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final ConstraintLayout container;

  /**
   * adultLiveText, headerCategoryText and headerCategoryTextDef are accepted but have no fields on
   * this class.
   */
  public ChannelCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView adultLiveText, ConstraintLayout container,
      AppCompatTextView headerCategoryText, AppCompatImageView headerCategoryTextDef,
      LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLayout = headerLayout;
  }
}
