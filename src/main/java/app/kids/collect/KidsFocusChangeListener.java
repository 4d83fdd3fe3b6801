/*
 * Focus handler for the kids screen that shows the genre list when its view gains focus and starts
 * a KidsFocusTask on the main dispatcher in the fragment's lifecycle scope. It reads the
 * fragment's gridFocusPending flag and the progress, grid and genre views of its GenreListBinding.
 * KidsVodFocusListener hides the same genre list when its view loses focus, so between them the
 * list follows focus.
 */
package app.kids.collect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.kids.KidsFragment;

import app.ui.binding.GenreListBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class KidsFocusChangeListener implements View.OnFocusChangeListener {
    public final KidsFragment fragment;

    public KidsFocusChangeListener(KidsFragment kidsFragment) {
        this.fragment = kidsFragment;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        KidsFragment kidsFragment = this.fragment;
        int i = KidsFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(kidsFragment, "this$0");
        // Losing focus does nothing in this handler.
        if (hasFocus) {
            // The loaded-state check runs only while gridFocusPending is set; when the flag is
            // clear the list is shown at once.
            if (kidsFragment.gridFocusPending) {
                ViewDataBinding binding = kidsFragment.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout linearLayout = ((GenreListBinding) binding).progress;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.progress");
                // the genre list opens only once loading has finished and the grid is shown
                boolean gridVisible = false;
                if (!(linearLayout.getVisibility() == 0)) {
                    ViewDataBinding gridBinding = kidsFragment.binding;
                    Intrinsics.checkNotNull(gridBinding);
                    View gridView = ((GenreListBinding) gridBinding).kidsGridView;
                    Intrinsics.checkNotNullExpressionValue(gridView, "binding.kidsGridView");
                    if (gridView.getVisibility() == 0) {
                        gridVisible = true;
                    }
                }
                // Example: if the progress view is still visible, or the grid is not visible,
                // gridVisible stays false, so the genre list is hidden and no task is launched.
                if (!gridVisible) {
                    ViewDataBinding genresBinding = kidsFragment.binding;
                    Intrinsics.checkNotNull(genresBinding);
                    ListView listView = ((GenreListBinding) genresBinding).vodGenres;
                    Intrinsics.checkNotNullExpressionValue(listView, "binding.vodGenres");
                    AppUtils.hideView(listView);
                    return;
                }
            }
            ViewDataBinding listBinding = kidsFragment.binding;
            Intrinsics.checkNotNull(listBinding);
            ListView listView2 = ((GenreListBinding) listBinding).vodGenres;
            Intrinsics.checkNotNullExpressionValue(listView2, "binding.vodGenres");
            AppUtils.showView(listView2);
            CoroutineScope lifecycleScope = kidsFragment.lifecycleOwner;
            // Launched with default start in the fragment's scope, so the task is queued on the
            // main thread right away and is cancelled along with that scope.
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new KidsFocusTask(kidsFragment, true));
        }
    }
}
