/*
 * Focus handler that copies the view's focus state into the fragment's genresLoaded flag and hides
 * the kids genre list when focus is lost.
 */
package app.kids.collect;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.kids.KidsFragment;

import app.ui.binding.GenreListBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class KidsVodFocusListener implements View.OnFocusChangeListener {
    public final KidsFragment fragment;

    public KidsVodFocusListener(KidsFragment kidsFragment) {
        this.fragment = kidsFragment;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        KidsFragment kidsFragment = this.fragment;
        int i = KidsFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(kidsFragment, "this$0");
        // Written on every focus change, so genresLoaded matches the view's latest focus state.
        kidsFragment.genresLoaded = hasFocus;
        // Gaining focus only sets the flag; KidsFocusChangeListener is what shows the genre list.
        if (!hasFocus) {
            ViewDataBinding binding = kidsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ListView listView = ((GenreListBinding) binding).vodGenres;
            Intrinsics.checkNotNullExpressionValue(listView, "binding.vodGenres");
            AppUtils.hideView(listView);
        }
    }
}
