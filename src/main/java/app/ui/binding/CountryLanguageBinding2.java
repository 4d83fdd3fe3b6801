/*
 * Abstract base for a data-binding layout with a root constraint layout and one title text, plus a
 * public mCountryLanguage field. The constructor only hands the component, root view and local
 * field count to ViewDataBinding and keeps the two views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

public abstract class CountryLanguageBinding2 extends ViewDataBinding {
  public static final int NONE;

  /**
   * Starts null; nothing in this class assigns it.
   */
  public IndexLocal.CountryAndLanguage mCountryLanguage;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final AppCompatTextView titleText;

  static {
    NONE = 0;
  }

  public CountryLanguageBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout root
    , AppCompatTextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
  }
}
