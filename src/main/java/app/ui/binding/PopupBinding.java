/*
 * Holds the image, root layout and title views of a popup as public final fields. The list view
 * passed to the constructor is not stored here; PopupBindingImpl finds it through
 * R.id.popupListView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView titleText;

  public PopupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, ConstraintLayout rootLayout, ListView listView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

}
