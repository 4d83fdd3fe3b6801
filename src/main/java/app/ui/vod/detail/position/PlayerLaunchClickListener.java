package app.ui.vod.detail.position;

import android.view.View;

import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;

/**
 * Writes playback values into the fragment's shared bundle, then opens the player with them at
 * the stored position.
 */
public final class PlayerLaunchClickListener implements View.OnClickListener
{
    public final MovieDetailFragment fragment;

    public PlayerLaunchClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getBundle().putParcelable("currentUrl", this.fragment.selectedUrl);
        // Pass the chosen subtitle along only when one is selected
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.subtitle, "")) {
            // The subtitle and its position are written together. When no subtitle is chosen, both
            // keys keep whatever an earlier click stored in the same bundle.
            this.fragment.getBundle().putString("subtitle", this.fragment.subtitle);
            this.fragment.getBundle().putInt("subtitlePosition", this.fragment.subtitlePosition);
        }
        // This is always written, so any earlier value under this key is replaced on every click.
        this.fragment.getBundle().putBoolean("playFromScratch", false);
        this.fragment.openPlayer();
    }
}
