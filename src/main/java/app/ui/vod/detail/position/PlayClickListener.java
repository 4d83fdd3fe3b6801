/*
 * Runs when the play button is clicked, reading the selections that the source, language and
 * subtitle handlers left on the fragment.
 */
package app.ui.vod.detail.position;

import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

/**
 * Fills the fragment's bundle with the selected source and subtitle for playback.
 * With a source found, it then opens the player from the start.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public PlayClickListener(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment movieDetailFragment = this.fragment;
        // selectedUrl is put as it stands, null included.
        movieDetailFragment.getBundle().putParcelable("currentUrl", movieDetailFragment.selectedUrl);
        // An empty subtitle means none was chosen, and the subtitle keys are then left out.
        // Otherwise subtitlePosition must already be set, as the language and subtitle handlers
        // set it together with subtitle, or the check below throws.
        if (!Intrinsics.areEqual(movieDetailFragment.subtitle, "")) {
            movieDetailFragment.getBundle().putString("subtitle", movieDetailFragment.subtitle);
            Bundle bundle = movieDetailFragment.getBundle();
            Integer num = movieDetailFragment.subtitlePosition;
            Intrinsics.checkNotNull(num);
            bundle.putInt("subtitlePosition", num.intValue());
        }
        // The check uses the movie item's full url list, not the filtered source adapter.
        Collection collection = movieDetailFragment.getMovieItem().urls;
        if (collection == null || collection.isEmpty()) {
            AppUtils.showLongToast(movieDetailFragment, "Not Found Source");
        } else {
            // playFromScratch is set only on this path, right before openPlayer is called.
            movieDetailFragment.getBundle().putBoolean("playFromScratch", true);
            movieDetailFragment.openPlayer();
        }
    }
}
