/*
 * Plain view holder, not a data binding, that keeps a layout's root and its vertical grid; bind
 * builds it from id lookups on an inflated view.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

public final class VerticalGridBinding {
    public final ConstraintLayout root;

    public final VerticalGridView gridView;

    /**
     * The loading and no-content views are received but not kept.
     */
    public VerticalGridBinding(ConstraintLayout root, IncludeLoadingBinding loadingSpinnerText, TextView noContentText, VerticalGridView verticalGridView) {
        this.root = root;
        this.gridView = verticalGridView;
    }

    /** Binds fragment_x_cloudtv_kids: its root and the vgv_kids grid. */
    public static VerticalGridBinding bind(android.view.View view) {
        // The cast throws if the view is not a ConstraintLayout, and a missing vgv_kids id leaves
        // the grid null. The loading binding passed in is always null.
        return new VerticalGridBinding((ConstraintLayout) view, null, view.findViewById(com.xcloudtv.zeentv.R.id.tv_kids_title), view.findViewById(com.xcloudtv.zeentv.R.id.vgv_kids));
    }
}
