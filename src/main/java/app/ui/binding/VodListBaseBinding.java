/*
 * Abstract data binding for a VOD list screen: it holds header and title texts, a container, a
 * list view, a grid view, a vertical text view and the binding of an included filter layout, plus
 * four string variables. Subclasses supply the views through the constructor and must implement
 * the setters for year, language and search.
 */
package app.ui.binding;

import android.view.View;

public abstract class VodListBaseBinding extends androidx.databinding.ViewDataBinding {
    // variables
    public java.lang.String addTOFav;
    public java.lang.String language;
    public java.lang.String search;
    public java.lang.String year;
    // views
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout linearContainer;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    /**
     * A nested binding for the included filter layout, so that layout's views and variables are
     * reached through this field.
     */
    public final app.ui.binding.VodDetailsBaseBinding includedFilter;
    public final android.widget.ListView listView;
    public final android.widget.GridView gridView;
    public final com.welvania.iptv.util.VerticalTextView verticalText;

    public VodListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView headerLabel
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout linearContainer
        , android.widget.LinearLayout filterLayout
        , androidx.appcompat.widget.AppCompatTextView headerText
        , app.ui.binding.VodDetailsBaseBinding includedFilter
        , android.widget.ListView listView
        , android.widget.GridView gridView
        , com.welvania.iptv.util.VerticalTextView verticalText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.linearContainer = linearContainer;
        this.headerText = headerText;
        this.includedFilter = includedFilter;
        this.listView = listView;
        this.gridView = gridView;
        this.verticalText = verticalText;
    }
    /**
     * Each concrete subclass decides how a new value marks its bindings dirty and refreshes the
     * views.
     */
    public abstract void setYear(java.lang.String year);
    public abstract void setLanguage(java.lang.String language);
    public abstract void setSearch(java.lang.String search);
}
