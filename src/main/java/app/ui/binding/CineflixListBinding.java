/*
 * Abstract holder for a list-and-grid screen's views. The constructor stores every view it
 * receives except hintText, which has no field. It also leaves the title, query, subtitle,
 * language and year fields for callers or subclasses to assign. The abstract setTitle is where
 * concrete bindings decide how a title reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.util.VerticalTextView;

public abstract class CineflixListBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ConstraintLayout listLayout;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final AppCompatTextView footerText;

  public final VodDetailsBaseBinding searchHeader;

  public final ListView listView;

  public final GridView gridView;

  public final VerticalTextView verticalText;

  /**
   * These five fields have no setters here, are not read by this class and start null.
   */
  public String title;

  public String query;

  public String subtitle;

  public CineflixLanguage language;

  public CineflixYear year;

  /**
   * Arguments are stored one-to-one in parameter order, except the leading hintText, which is
   * dropped.
   */
  public CineflixListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView hintText, AppCompatTextView titleText, ConstraintLayout listLayout,
      LinearLayout firstContainer, LinearLayout secondContainer, AppCompatTextView footerText,
      VodDetailsBaseBinding searchHeader, ListView listView, GridView gridView,
      VerticalTextView verticalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.listLayout = listLayout;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.footerText = footerText;
    this.searchHeader = searchHeader;
    this.listView = listView;
    this.gridView = gridView;
    this.verticalText = verticalText;
  }

  /**
   * Abstract, so each concrete binding defines how the title is kept and rebound.
   */
  public abstract void setTitle(String aTitle);
}
