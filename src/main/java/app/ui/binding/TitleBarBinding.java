/*
 * Abstract base for a title bar layout that exposes its root constraint layout as a field after
 * handing the component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView titleView
    , ConstraintLayout root
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
