/*
 * Abstract base that keeps only the root layout from its constructor; the hostList argument is
 * accepted but has no field here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListHostBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ListHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ListView hostList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
