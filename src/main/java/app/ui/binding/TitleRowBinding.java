package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with one title text and a root layout.
 */
public abstract class TitleRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Plain field: writing it sets no dirty bit, so a rebind must be requested separately.
     */
    public String titleText;
    public final ConstraintLayout layout_root;
    public final AppCompatTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleRowBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i2);
        this.layout_root = constraintLayout;
        this.titleView = appCompatTextView;
    }
}
