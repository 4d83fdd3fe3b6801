/*
 * Base of a data-binding item that keeps a constraint root and one text view. A subclass passes
 * both views to the constructor, which stores them after ViewDataBinding's own setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_exo_season_4xcloudtv binding: the root layout and the season text.
 */
public abstract class SeasonBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView seasonText;

    public SeasonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatTextView seasonText
    ) {
        // Base setup runs first, then both views stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.seasonText = seasonText;
    }
}
