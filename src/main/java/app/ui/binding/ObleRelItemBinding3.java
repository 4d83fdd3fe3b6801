/*
 * Holds the image, title and subtitle views of one content item together with its result and title
 * values. setResult and setTitle are abstract, so the subclass decides how each value reaches the
 * views and when a rebind runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.oblerel.ContentList;

public abstract class ObleRelItemBinding3 extends ViewDataBinding {

  public final AppCompatImageView imageView;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public static final int filmsIdCount;
  public ContentList.Result result;

  public String title;

  static {
    filmsIdCount = 0;
  }

  public ObleRelItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setResult(ContentList.Result Result);

  public abstract void setTitle(String Title);

}
