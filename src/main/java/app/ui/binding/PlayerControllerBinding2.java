/*
 * Holds the player controller's views as final fields. The constructor receives every view already
 * found and stores it under its id-based name. It then points a second set of fields at the same
 * objects, so one view may have several names: exoPause is also pauseButton, pause and
 * initialFocusView. There is no binding logic and no mutable state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * The ObleRel player's controller (cl_exo_controller of exo_styled_player_control_view), bound by
 * ObleRelPlayerFragment.controller. The Kotlin screen reads the views under their id names, the Java
 * listeners of app.player.controls under the second names below.
 */
public final class PlayerControllerBinding2 {
    public final ConstraintLayout rootView;
    public final AppCompatButton btNextEpisode;
    public final AppCompatButton btnPlayerAudioSub;
    public final AppCompatButton btnPlayerSettings;
    public final ConstraintLayout clControllerBackground;
    public final ConstraintLayout clExoController;
    public final ConstraintLayout exoBottomBar;
    public final View exoControlsBackground;
    public final TextView exoDuration;
    public final ImageButton exoForward;
    public final ImageButton exoPause;
    public final ImageButton exoPlay;
    public final TextView exoPosition;
    public final DefaultTimeBar exoProgress;
    public final ImageButton exoRewind;
    /**
     * A nested binding for the audio and subtitle grid, not a view; playerAudioSubtitle refers to
     * the same object.
     */
    public final GridsLayoutBinding layoutPlayerAudioSubtitle;
    public final TextView tvAudio;
    public final TextView tvExoDescription;
    public final TextView tvExoTitle;
    public final TextView tvSeasonEpisode;
    public final TextView tvSubtitle;
    public final TextView tvTimeSeparator;

    // The names the Java listeners use.
    public final AppCompatButton btnSettings;
    /**
     * captionButton and btnSettings both refer to btnPlayerAudioSub; btnPlayerSettings has no
     * second name.
     */
    public final AppCompatButton captionButton;
    public final AppCompatButton skipNextButton;
    /**
     * skipNextButton and nextEpisodeButton both refer to btNextEpisode.
     */
    public final AppCompatButton nextEpisodeButton;
    public final ImageButton pauseButton;
    public final ImageButton pause;
    public final ImageButton playButton;
    public final ImageButton play;
    public final DefaultTimeBar timeBar;
    public final GridsLayoutBinding playerAudioSubtitle;
    /**
     * Same TextView as tvSeasonEpisode, so text set through either name shows in that one view.
     */
    public final TextView historyText;
    /**
     * Same ImageButton as exoPause, pauseButton and pause.
     */
    public final ImageButton initialFocusView;

    /**
     * Takes the views by position. Eight parameters are TextView and four are ImageButton, so the
     * caller's argument order alone decides which view each field holds, and a swap still
     * compiles.
     */
    public PlayerControllerBinding2(ConstraintLayout rootView, AppCompatButton btNextEpisode,
            AppCompatButton btnPlayerAudioSub, AppCompatButton btnPlayerSettings,
            ConstraintLayout clControllerBackground, ConstraintLayout clExoController,
            ConstraintLayout exoBottomBar, View exoControlsBackground, TextView exoDuration,
            ImageButton exoForward, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition,
            DefaultTimeBar exoProgress, ImageButton exoRewind, GridsLayoutBinding layoutPlayerAudioSubtitle,
            TextView tvAudio, TextView tvExoDescription, TextView tvExoTitle, TextView tvSeasonEpisode,
            TextView tvSubtitle, TextView tvTimeSeparator) {
        this.rootView = rootView;
        this.btNextEpisode = btNextEpisode;
        this.btnPlayerAudioSub = btnPlayerAudioSub;
        this.btnPlayerSettings = btnPlayerSettings;
        this.clControllerBackground = clControllerBackground;
        this.clExoController = clExoController;
        this.exoBottomBar = exoBottomBar;
        this.exoControlsBackground = exoControlsBackground;
        this.exoDuration = exoDuration;
        this.exoForward = exoForward;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoRewind = exoRewind;
        this.layoutPlayerAudioSubtitle = layoutPlayerAudioSubtitle;
        this.tvAudio = tvAudio;
        this.tvExoDescription = tvExoDescription;
        this.tvExoTitle = tvExoTitle;
        this.tvSeasonEpisode = tvSeasonEpisode;
        this.tvSubtitle = tvSubtitle;
        this.tvTimeSeparator = tvTimeSeparator;
        // The second names copy parameters, not fields, so their order among themselves does not
        // matter; each final field must still be assigned exactly once.
        this.btnSettings = btnPlayerAudioSub;
        this.captionButton = btnPlayerAudioSub;
        this.skipNextButton = btNextEpisode;
        this.nextEpisodeButton = btNextEpisode;
        this.pauseButton = exoPause;
        this.pause = exoPause;
        this.playButton = exoPlay;
        this.play = exoPlay;
        this.timeBar = exoProgress;
        this.playerAudioSubtitle = layoutPlayerAudioSubtitle;
        this.historyText = tvSeasonEpisode;
        this.initialFocusView = exoPause;
    }
}
