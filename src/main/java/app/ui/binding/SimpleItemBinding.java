/*
 * Holds the root layout, title text and left and right LinearLayout containers of a simple list
 * row, along with a text value for it. Of the ten views the constructor receives, only those four
 * are kept; the four other text views and two image views are dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final AppCompatTextView titleText;
  public final LinearLayout leftContainer;
  public final LinearLayout rightContainer;
  /**
   * Nothing here copies text into titleText; the field is plain state.
   */
  public String text;

  public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView titleText, AppCompatTextView textView3, AppCompatTextView textView4, LinearLayout leftContainer, LinearLayout rightContainer, AppCompatImageView iconImage, AppCompatImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

}
