/*
 * Abstract holder for a genre screen with lists, a grid, a page number and a progress view. The
 * constructor stores most of its views, drops headerGapText and pageNoConstraint, and fills
 * vodGenres and kidsGridView as second names for existing fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.util.VerticalTextView;

public abstract class GenreListBinding extends ViewDataBinding {
  public final SimpleItemBinding headerBinding;

  public final ListView genreList;

  public final GridView kidsGrid;

  public final AppCompatTextView pageNumber;

  public final LinearLayout progress;

  public final AppCompatTextView headerText;

  public final ListView genreListView;

  public final VerticalTextView verticalTitle;

  /**
   * title has no setter on this class, so subclasses store and rebind it through their setTitle.
   */
  public String title;

  /** The same views under the names the kids screen's listeners use. */
  public final ListView vodGenres;

  public final GridView kidsGridView;

  public GenreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerGapText, SimpleItemBinding headerBinding, ListView genreList,
      GridView kidsGrid, AppCompatTextView pageNumber, ConstraintLayout pageNoConstraint,
      LinearLayout progress, AppCompatTextView headerText, ListView genreListView,
      VerticalTextView verticalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.genreList = genreList;
    this.kidsGrid = kidsGrid;
    this.pageNumber = pageNumber;
    this.progress = progress;
    this.headerText = headerText;
    this.genreListView = genreListView;
    this.verticalTitle = verticalTitle;
    // vodGenres points at genreListView, not at genreList. The two genre ListView fields hold
    // different objects whenever different views are passed in.
    this.vodGenres = genreListView;
    // kidsGridView and kidsGrid are the same GridView object.
    this.kidsGridView = kidsGrid;
  }

  public abstract void setTitle(String aTitle);
}
