/*
 * Inflates the search layout and resolves its views by id into final fields, without data binding.
 * inflate always inflates unattached and adds the view to the parent itself when asked, then the
 * constructor looks up each view once. Two fields alias others, so either name reaches the same
 * EditText or language grid.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.xcloudtv.zeentv.R;

/**
 * Views of fragment_search (the xcloud VOD search), looked up by id. The query field and the
 * language row also stand under the names the filter listeners use (searchEditText,
 * languageSelector).
 */
public final class SearchFragmentBinding {
    public final ConstraintLayout root;
    public final EditText etSearch;
    public final EditText searchEditText;
    public final View btnSearchClear;
    public final TextView languageText;
    public final HorizontalGridView hgvLanguage;
    public final HorizontalGridView languageSelector;
    public final TextView categoriesText;
    public final HorizontalGridView hgvGenre;
    public final VerticalGridView vgvSearch;

    private SearchFragmentBinding(View view) {
        // The cast expects the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        root = (ConstraintLayout) view;
        etSearch = view.findViewById(R.id.et_search);
        searchEditText = etSearch;
        btnSearchClear = view.findViewById(R.id.btn_search_clear);
        languageText = view.findViewById(R.id.language_text);
        hgvLanguage = view.findViewById(R.id.hgv_language);
        languageSelector = hgvLanguage;
        categoriesText = view.findViewById(R.id.categories_text);
        hgvGenre = view.findViewById(R.id.hgv_genre);
        vgvSearch = view.findViewById(R.id.vgv_search);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the view is added at most once, on
        // the next line. A null parent works as long as attachToParent is false.
        View view = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) parent.addView(view);
        return new SearchFragmentBinding(view);
    }
}
