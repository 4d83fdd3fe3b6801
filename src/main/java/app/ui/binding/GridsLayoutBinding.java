/*
 * Plain holder for a constraint layout and two vertical grids, each kept under two names; the
 * guideline and text views passed in are not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;

public final class GridsLayoutBinding {
    public final ConstraintLayout rootView;
    public final VerticalGridView leftGrid;
    public final VerticalGridView rightGrid;

    public GridsLayoutBinding(ConstraintLayout constraintLayout, Guideline guideline, TextView textView, TextView textView2, VerticalGridView verticalGridView, VerticalGridView verticalGridView2) {
        this.rootView = constraintLayout;
        this.leftGrid = verticalGridView;
        this.rightGrid = verticalGridView2;
        // Each second-set field is the same instance as its first-set partner: root is rootView,
        // rvAudio is leftGrid and rvSubtitles is rightGrid.
        this.root = constraintLayout;
        this.rvAudio = verticalGridView;
        this.rvSubtitles = verticalGridView2;
    }

    /** The names the player's audio and subtitle panel listeners use. */
    public final ConstraintLayout root;
    public final VerticalGridView rvAudio;
    public final VerticalGridView rvSubtitles;
}
