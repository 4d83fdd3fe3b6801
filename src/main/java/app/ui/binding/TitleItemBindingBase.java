package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a title item. It keeps the root layout and the title text view as public final
 * fields for the concrete binding to set up and for callers to read.
 */
public abstract class TitleItemBindingBase extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final AppCompatTextView titleText;

  public TitleItemBindingBase(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    // Both fields are set before any subclass code runs, so a subclass constructor may use them
    // right after super.
    this.titleText = titleText;
  }

}
