/*
 * Base binding for a language list item. It holds the root layout, the name text view and the
 * language model whose language string the subclass shows.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;

public abstract class LanguageItemBindingBase extends ViewDataBinding {

  public static final int INVALID_ID = 0;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView languageName;

  /**
   * Read by the subclass on each pass; assigning it alone does not schedule one.
   */
  public CineflixLanguage language;

  public LanguageItemBindingBase(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView languageName) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.languageName = languageName;
  }

}
