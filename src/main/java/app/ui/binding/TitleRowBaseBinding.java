/*
 * Abstract data-binding base for a row with a root layout and one title text view, backed by the
 * item_vod_language_4myfilms layout; it holds the row text in mSubtitle for the subclass to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBaseBinding extends ViewDataBinding {

    public static final int NONE;
    public String mSubtitle;
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleView;

    static {
        NONE = 0;
    }

    public TitleRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    /** The row text (TitleRowBinding2 writes it into titleView on the next binding pass). */
    public abstract void setSubtitle(String subtitle);

    /**
     * Returns the stored value at once, even when the pass that shows it in titleView has not yet
     * run.
     */
    public String getSubtitle() {
        return mSubtitle;
    }

    /** Inflates item_vod_language_4myfilms, whose binding this is. */
    public static TitleRowBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.xcloudtv.zeentv.R.layout.item_vod_language_4myfilms, parent, attachToParent);
    }
}
