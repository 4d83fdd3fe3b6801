/*
 * Abstract base holding a dialog's title text, container and list view, which a concrete binding
 * passes to the constructor in that order after mapping the layout. The static bind helper
 * attaches to an already inflated view through DataBindingUtil and casts the result to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogListBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final AppCompatTextView changeText;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ListView qualityList;

  static {
    NONE = 0;
  }

  public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatTextView changeText
    , ConstraintLayout container
    , ListView qualityList
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeText = changeText;
    this.container = container;
    this.qualityList = qualityList;
  }

  /** Binds an inflated dialog_quality view. */
  public static DialogListBinding bind(@androidx.annotation.NonNull View view) {
    // The cast throws ClassCastException if the view's layout yields a binding of another type.
    return (DialogListBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
