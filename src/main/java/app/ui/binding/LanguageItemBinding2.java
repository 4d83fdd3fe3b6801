/*
 * Holds the root layout and name text of one language row together with the language shown in it,
 * and builds the row from item_kids_language through inflate. Because inflate goes through
 * DataBindingUtil, the object returned is the binding the library registers for that layout, cast
 * to this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;

public abstract class LanguageItemBinding2 extends ViewDataBinding {

  public final AppCompatTextView nameText;
  public final ConstraintLayout rootLayout;
  public static final int languageIdCount;
  /**
   * LanguageItemBindingImpl copies its language string into nameText when its bindings run;
   * assigning this field does not by itself schedule that.
   */
  public CineflixLanguage language;

  static {
    languageIdCount = 0;
  }

  public LanguageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = constraintLayout;
    this.nameText = nameText;
  }

  /** Inflates item_kids_language (its LanguageItemBindingImpl). */
  public static LanguageItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row to
    // its parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.xcloudtv.zeentv.R.layout.item_kids_language, root, attachToRoot);
  }

}
