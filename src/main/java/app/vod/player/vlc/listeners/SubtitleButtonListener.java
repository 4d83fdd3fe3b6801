/*
 * Opens the subtitle picker when the subtitle button is clicked. It shows the list container and
 * list, fills the list through a new SubtitleAdapter over the fragment's subtitles, and starts
 * InitSubtitlesCoroutine for the fragment. The fragment's listConstraintLayout must be set before
 * a click, or onClick throws without changing any view.
 */
package app.vod.player.vlc.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.player.subtitle.SubtitleAdapter;
import app.util.AppUtils;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;
import com.welvania.iptv.ui.view.vod.player.vlc.VodVlcPlayerFragment;
import com.welvania.iptv.ui.view.vod.player.vlc.InitSubtitlesCoroutine;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class SubtitleButtonListener implements View.OnClickListener {
    public final VodVlcPlayerFragment fragment;

    public SubtitleButtonListener(VodVlcPlayerFragment vodVlcPlayerFragment) {
        this.fragment = vodVlcPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        VodVlcPlayerFragment fragment = this.fragment;
        int i = VodVlcPlayerFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ConstraintLayout constraintLayout = fragment.listConstraintLayout;
        if (constraintLayout != null) {
            AppUtils.showView(constraintLayout);
            AppUtils.showView(fragment.getSubtitleListView());
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

            // Uses the list the fragment holds at click time, which SubtitleStatusCollector stores
            // before it attaches this listener.
            ArrayList<SubTitleListLocal.Subtitles> subtitles = fragment.subtitles;
            SubtitleAdapter subtitleAdapter = new SubtitleAdapter(requireContext, subtitles);

            Intrinsics.checkNotNullParameter(subtitleAdapter, "<set-?>");
            // Every click replaces the fragment's adapter with a new one over the current list.
            fragment.subtitleAdapter = subtitleAdapter;
            ListView subtitleListView = fragment.getSubtitleListView();
            SubtitleAdapter subtitleAdapter2 = fragment.subtitleAdapter;
            if (subtitleAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subtitleAdapter");
                throw null;
            }
            subtitleListView.setAdapter(subtitleAdapter2);

            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
            // Runs on the main dispatcher in the fragment's lifecycle scope, so the coroutine is
            // cancelled when that lifecycle is destroyed. launch returns at once, after the views
            // above are already shown.
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> { new InitSubtitlesCoroutine(fragment).invoke(scope, continuation); return Unit.INSTANCE; });
            return;
        }
        // Reached only when listConstraintLayout is null.
        Intrinsics.throwUninitializedPropertyAccessException("listConstraintLayout");
        throw null;
    }
}
