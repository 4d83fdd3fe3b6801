/*
 * Holds the root layout and grid view of a grid screen as plain final fields without data binding;
 * getRoot returns the root layout given to the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

public final class GridBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerticalGridView gridView;

  public GridBinding2(@NonNull ConstraintLayout rootView2, @Nullable IncludeLoadingBinding isLoading,
      @NonNull TextView errorText, @NonNull VerticalGridView gridView2) {
    this.rootView = rootView2;
    this.gridView = gridView2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
