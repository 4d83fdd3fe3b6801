/*
 * Checks that an included loading layout contains its progress bar and wraps it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xcloudtv.zeentv.R;

public final class IncludeLoadingBinding {
  // the views are only checked for presence, not kept
  public IncludeLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar isLoadingProgres) {}

  @NonNull
  public static IncludeLoadingBinding bind(@NonNull View rootView2) {
    // Looks up the progress bar by id. When it is absent, the resource name of that id goes into a
    // NullPointerException message, so the failure names the view.
    ProgressBar isLoadingProgres = (ProgressBar) rootView2.findViewById(R.id.is_loading_progres);
    if (isLoadingProgres == null) {
      String missingId = rootView2.getResources().getResourceName(R.id.is_loading_progres);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view is cast to ConstraintLayout, so a root of any other type throws
    // ClassCastException here.
    return new IncludeLoadingBinding((ConstraintLayout) rootView2, isLoadingProgres);
  }
}
