/*
 * Abstract base for a live guide screen layout; after giving the component, root view and local
 * field count to ViewDataBinding, it exposes the root constraint layout and the title text as
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LiveGuideBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final AppCompatTextView titleText;
  /**
   * Parameters are positional and several share a type, so a subclass must keep this exact order.
   */
  public LiveGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout root
    , AppCompatTextView currentDate
    , AppCompatTextView currentTime
    , AppCompatImageView messages
    , AppCompatImageView homeTv
    , AppCompatImageView settings
    , AppCompatTextView titleText
    , LinearLayout clListLayout
    , LinearLayout clImagePlayerClLayout
    , LinearLayout constraintLayout13
    , LinearLayout clLayoutTexts
    , AppCompatTextView pdGenre
    , AppCompatTextView pdTime
    , AppCompatTextView pdRating
    , AppCompatTextView pdYear
    , AppCompatImageView imServer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
  }
}
