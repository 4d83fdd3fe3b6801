/*
 * Intercepts the system back press on the kids grid screen. If the genre list is visible, back
 * collapses that list, shows the vertical label and launches a KidsFocusTask on the main
 * dispatcher. Otherwise the handler switches itself off and passes the press on to the activity.
 */
package app.kids.collect;

import android.view.View;
import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.kids.KidsFragment;
import com.welvania.iptv.util.VerticalTextView;

import app.ui.binding.KidsGridBinding;
import app.util.AppUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BackPressHandler extends OnBackPressedCallback {
    public final KidsFragment fragment;

    public BackPressHandler(KidsFragment kidsfragment) {
        // Starts enabled, so the dispatcher routes back presses here as soon as the callback is
        // registered.
        super(true);
        fragment = kidsfragment;
    }

    @Override
    public void handleOnBackPressed()
    {
        ViewDataBinding viewdatabinding = fragment.binding;
        View view = ((KidsGridBinding) viewdatabinding).vodGenres;
        // While the genre list is shown, back closes it instead of leaving the screen
        if (view.getVisibility() == 0)
        {
            fragment.gridFocusPending = true;
            viewdatabinding = fragment.binding;
            VerticalTextView verticalText = ((KidsGridBinding) viewdatabinding).vodVerticalText;
            AppUtils.showView(verticalText);
            viewdatabinding = fragment.binding;
            ListView genres = ((KidsGridBinding) viewdatabinding).vodGenres;
            AppUtils.collapseView(genres);
            BuildersKt.launch(fragment.lifecycleOwner, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new KidsFocusTask(fragment, false));
        } else
        {
            // Disabling comes first because, while this callback is still enabled,
            // activity.onBackPressed would dispatch straight back into handleOnBackPressed and the
            // screen would never be left. A null activity means the fragment is not attached, and
            // the press is then dropped.
            setEnabled(false);
            ComponentActivity activity = fragment.getActivity();
            if (activity != null)
                activity.onBackPressed();
        }
    }
}
