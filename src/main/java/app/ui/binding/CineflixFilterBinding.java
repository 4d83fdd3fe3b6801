/*
 * Abstract holder for a filter screen's views that exposes each stored view under a second,
 * series-style field name as well. The constructor assigns every view it keeps twice, once per
 * name, and does not store hintText. The footer text view carries both the page number and the
 * count, so setPageNo and setCount overwrite each other. getPageNo returns whichever was written
 * last. The title, query, subtitle, language and year fields are plain fields, and setTitle is
 * left to subclasses.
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

public abstract class CineflixFilterBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ConstraintLayout filterLayout;

  public final LinearLayout yearContainer;

  public final VodDetailsBaseBinding searchHeader;

  public final ListView filterList;

  public final GridView filterGrid;

  public final VerticalTextView filterVerticalText;

  public final AppCompatTextView footerText;

  /**
   * These five fields start null and are neither read nor written by this class.
   */
  public String title;

  public String query;

  public String subtitle;

  public CineflixLanguage language;

  public CineflixYear year;

  // The names the series grid (fragment_series) and its listeners give these views.
  public final GridView seriesGridView;
  public final ListView seriesGenres;
  public final VerticalTextView seriesVerticalText;
  public final ConstraintLayout pageNoConstraint;
  public final LinearLayout progress;
  public final VodDetailsBaseBinding seriesFragmentHeader;

  /**
   * hintText is accepted but stored under neither name.
   */
  public CineflixFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView hintText, AppCompatTextView titleText, ConstraintLayout filterLayout,
      LinearLayout yearContainer, VodDetailsBaseBinding searchHeader, ListView filterList,
      GridView filterGrid, VerticalTextView filterVerticalText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.filterLayout = filterLayout;
    this.yearContainer = yearContainer;
    this.searchHeader = searchHeader;
    this.filterList = filterList;
    this.filterGrid = filterGrid;
    this.filterVerticalText = filterVerticalText;
    this.footerText = footerText;
    // Each series-named field is the same object as a filter-named one: seriesGridView is
    // filterGrid, seriesGenres is filterList, pageNoConstraint is filterLayout, progress is
    // yearContainer and seriesFragmentHeader is searchHeader. A change made through either name
    // affects the same view.
    this.seriesGridView = filterGrid;
    this.seriesGenres = filterList;
    this.seriesVerticalText = filterVerticalText;
    this.pageNoConstraint = filterLayout;
    this.progress = yearContainer;
    this.seriesFragmentHeader = searchHeader;
  }

  /** The series grid's page number (the selected position), shown in the footer. */
  public String getPageNo() {
    // Reads the footer's current text, which is the last value set through setPageNo, setCount or
    // any other writer of footerText.
    return footerText.getText().toString();
  }

  public void setPageNo(String pageNo) {
    footerText.setText(pageNo);
  }

  /** The series count the grid shows when a list comes back empty ("0"). */
  public void setCount(String count) {
    // Writes the same footer view as setPageNo, so any page number shown there is replaced.
    footerText.setText(count);
  }

  /**
   * Subclasses decide how the title is stored and pushed to the views.
   */
  public abstract void setTitle(String aTitle);
}
