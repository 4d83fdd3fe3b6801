/*
 * Holds the name text and root layout of one genre row, plus a public genres value for that row.
 * The genres field is plain state here; this class copies nothing from it into the views, so
 * whoever changes it must update nameText too.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

public abstract class GenresItemBinding extends ViewDataBinding {

  public final AppCompatTextView nameText;
  public final ConstraintLayout rootLayout;
  public static final int genresIdCount;
  public IndexLocal.Index.Genres genres;

  static {
    genresIdCount = 0;
  }

  public GenresItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = constraintLayout;
    this.nameText = nameText;
  }

}
