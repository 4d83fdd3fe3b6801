/*
 * Holds a constraint layout root, an ExoPlayer StyledPlayerView and a player settings view, each
 * under two field names, so code written against either naming reaches the same view objects.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

public final class PlayerBinding {
    /**
     * The argument named exoContentFrame is the settings view, stored as both settingsView and
     * settings.
     */
    public PlayerBinding(ConstraintLayout rootView, IncludeLoadingBinding loadingViewComponent, StyledPlayerView videoView, PlayerSettingsView exoContentFrame) {
        this.rootLayout = rootView;
        this.playerView = videoView;
        this.settingsView = exoContentFrame;
        this.root = rootView;
        this.pvPlayer = videoView;
        this.settings = exoContentFrame;
    }

    /** The names the Kotlin screen reads. */
    public final ConstraintLayout root;
    public final StyledPlayerView pvPlayer;
    public final PlayerSettingsView settings;


    public final ConstraintLayout rootLayout;

    public final StyledPlayerView playerView;

    public final PlayerSettingsView settingsView;
}
