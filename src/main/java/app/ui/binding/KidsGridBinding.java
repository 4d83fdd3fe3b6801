package app.ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvania.iptv.util.VerticalTextView;

/**
 * The kids grid screen's binding (fragment_kids) as its back, index and filter handlers read it:
 * the views of GenreListBinding, with the grid also as recyclerView and the vertical genre label
 * as vodVerticalText.
 */
public abstract class KidsGridBinding extends GenreListBinding {
  public final VerticalTextView vodVerticalText;

  public final GridView recyclerView;

  public KidsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerGapText, SimpleItemBinding headerBinding, ListView genreList,
      GridView kidsGrid, AppCompatTextView pageNumber, ConstraintLayout pageNoConstraint,
      LinearLayout progress, AppCompatTextView headerText, ListView genreListView,
      VerticalTextView verticalTitle) {
    super(_bindingComponent, _root, _localFieldCount, headerGapText, headerBinding, genreList, kidsGrid,
        pageNumber, pageNoConstraint, progress, headerText, genreListView, verticalTitle);
    this.vodVerticalText = verticalTitle;
    this.recyclerView = kidsGrid;
  }
}
