/*
 * Abstract data-binding base for a VOD search layout with two edit texts and a results grid; the
 * static bind hands an inflated view to DataBindingUtil and returns its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SearchVodBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final AppCompatEditText searchText;

    public final AppCompatEditText searchText2;

    public final GridView searchGrid;

    static {
        NONE = 0;
    }

    /** Binds an inflated fragment_series_search4_my_films (SearchVodBinding). */
    public static SearchVodBaseBinding bind(View view) {
        // The generic result is inferred as SearchVodBaseBinding, so the return throws
        // ClassCastException if the view's binding is of another type.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public SearchVodBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView6
        , Guideline guideline13
        , Guideline guideline14
        , AppCompatEditText searchText
        , AppCompatEditText searchText2
        , GridView searchGrid
        ) {
        // Only the two edit texts and the grid are kept as fields; the image view and guidelines
        // stay reachable through the view tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
        this.searchText2 = searchText2;
        this.searchGrid = searchGrid;
    }
}
