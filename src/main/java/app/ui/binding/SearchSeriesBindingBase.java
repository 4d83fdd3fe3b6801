/*
 * Base binding for the series search layout. Its constructor stores the result grid and the two
 * edit texts, and sets up a second pair of names that point at the same grid and second text
 * field. The static bind method returns the binding for an inflated view through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SearchSeriesBindingBase extends ViewDataBinding {

  public static final int INVALID_ID = 0;
  public final GridView searchGrid;
  public final AppCompatEditText searchText;
  public final AppCompatEditText searchText2;

  public SearchSeriesBindingBase(Object bindingComponent, View root, int localFieldCount,
      Guideline guideline13, Guideline guideline14, GridView searchGrid,
      AppCompatEditText searchText, AppCompatEditText searchText2,
      AppCompatImageView seriesSearchIcon) {
    super(bindingComponent, root, localFieldCount);
    this.searchGrid = searchGrid;
    this.searchText = searchText;
    this.searchText2 = searchText2;
    // These are aliases: seriesList and searchGrid are one grid, and searchSeriesText2 and
    // searchText2 are one field, so both names reach the same view.
    this.seriesList = searchGrid;
    this.searchSeriesText2 = searchText2;
  }

  /** The result grid and the no-result text under the names the series search observer uses. */
  public final GridView seriesList;
  public final AppCompatEditText searchSeriesText2;

  /** Binds an inflated fragment_series_search. */
  public static SearchSeriesBindingBase bind(View view) {
    // Returns the binding already registered on the view by the subclass constructor, or creates
    // one; the result is cast to this type.
    return androidx.databinding.DataBindingUtil.bind(view);
  }

}
