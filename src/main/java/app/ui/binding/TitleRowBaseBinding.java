package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Root layout plus one title view. Subclasses decide what they write into titleView.
 */
public abstract class TitleRowBaseBinding extends ViewDataBinding {

    public static final int NONE;
    public String mSubtitle;
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleView;

    static {
        NONE = 0;
    }

    /**
     * Views are stored in argument order.
     */
    public TitleRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
