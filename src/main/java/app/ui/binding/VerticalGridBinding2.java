/*
 * Plain view holder, not a data binding, for a screen with a title and a Leanback vertical grid;
 * bind looks the two views up by id under the given root and returns them together with the root.
 */
package app.ui.binding;

public final class VerticalGridBinding2 {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;
    public final androidx.leanback.widget.VerticalGridView gridView;

    public VerticalGridBinding2(androidx.constraintlayout.widget.ConstraintLayout rootView, app.ui.binding.IncludeLoadingBinding tvLoadingIndicatorBinding
        , android.widget.TextView titleView
        , androidx.leanback.widget.VerticalGridView gridView) {
        this.rootLayout = rootView;
        this.titleView = titleView;
        this.gridView = gridView;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** Binds fragment_show_more: its root, the tv_show_more_title title and the vgv_show_more grid. */
    public static VerticalGridBinding2 bind(android.view.View view) {
        // The cast throws ClassCastException if the root is not a ConstraintLayout, and an id that
        // is not found makes findViewById return null, which is stored as is.
        return new VerticalGridBinding2((androidx.constraintlayout.widget.ConstraintLayout) view, null,
            view.findViewById(com.xcloudtv.zeentv.R.id.tv_show_more_title), view.findViewById(com.xcloudtv.zeentv.R.id.vgv_show_more));
    }
}
