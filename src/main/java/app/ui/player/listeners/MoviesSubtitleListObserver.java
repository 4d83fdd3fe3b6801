/*
 * Runs when the subtitle list observed for a movie arrives. It reveals the subtitle button for
 * non-trailers and wires the episode and subtitle buttons. The subtitle button gets a
 * MoviesSubtitleClickListener that holds a copy of the view model's subtitleList.
 */
package app.ui.player.listeners;

import android.widget.ImageButton;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class MoviesSubtitleListObserver implements Observer {
    public final ExoPlayerMoviesXCloudFragment fragment;

    public MoviesSubtitleListObserver(ExoPlayerMoviesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        List list = (List) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The button is shown only when it is not already visible and the item is not a trailer,
        // so this path never shows it for trailers.
        if (!(fragment.getPlayerSubtitleButton().getVisibility() == 0) && !fragment.isTrailer) {
            AppUtils.showView(fragment.getPlayerSubtitleButton());
        }

        // Copying freezes the subtitles for the click listener; a later change in the view model
        // reaches the button only through another emission.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(fragment.getViewModel().subtitleList);

        ImageButton imageButton = fragment.playerEpisodeButton;
        // If playerEpisodeButton is not yet set, neither button is wired and an
        // UninitializedPropertyAccessException is thrown.
        if (imageButton != null) {
            imageButton.setOnClickListener(new MoviesSubtitleButtonListener(fragment));
            fragment.getPlayerSubtitleButton().setOnClickListener(new MoviesSubtitleClickListener(fragment, arrayList));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playerEpissodeButton");
            throw null;
        }
    }
}
