/*
 * Holds a constraint layout root and a leanback HorizontalGridView, both handed in by the caller,
 * so code that fills the grid can reach the two views through plain final fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.HorizontalGridView;

public final class HorizontalGridBinding {
    public HorizontalGridBinding(ConstraintLayout rootLayout , FrameLayout root, Guideline rightGuideLine , HorizontalGridView gridView) {
        this.rootLayout = rootLayout;
        this.gridView = gridView;
    }


    public final ConstraintLayout rootLayout;

    public final HorizontalGridView gridView;
}
