package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

/**
 * Plain view holder with no rebinding. The loading and empty-state views passed in are not stored.
 */
public final class VerticalGridBinding {
    public final ConstraintLayout root;

    public final VerticalGridView gridView;

    public VerticalGridBinding(ConstraintLayout root, IncludeLoadingBinding loadingSpinnerText, TextView noContentText, VerticalGridView verticalGridView) {
        this.root = root;
        this.gridView = verticalGridView;
    }
}
