/*
 * Reacts to player events for a LeanbackSeriesFragment; PlayerStartTimer adds one to the player
 * each time it starts a trailer. Only onPlayerStateChanged has its own behaviour: on state 4 it
 * hands the fragment to the static LeanbackSeriesFragment.releaseAndHideViews. Every other
 * override forwards its arguments to the Player.Listener default through Player.Listener.super, so
 * those events behave as if the method were not overridden.
 */
package app.ui.vod.series.back;

import com.google.android.exoplayer2.PlaybackException;
import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * Only f does any work. Every other override passes its arguments unchanged to the matching static
 * method on i2.
 * (i2 holds Player.Listener's default methods: the overrides call them through Player.Listener.super.
 * The shrunk names of the int and boolean members are read from their argument types; onTracksChanged
 * with a TrackSelectionArray, onStaticMetadataChanged and onSeekProcessed are gone from the Player.Listener
 * of ExoPlayer 2.19.)
 */
public final class PlayerEventListener implements Player.Listener {
    /**
     * The fragment whose player and views are torn down when playback ends.
     */
    public final LeanbackSeriesFragment fragment;

    public PlayerEventListener(LeanbackSeriesFragment leanbackSeriesFragment) {
        this.fragment = leanbackSeriesFragment;
    }

    @Override
    public void onTimelineChanged(Timeline h3Var, int i) {
        Player.Listener.super.onTimelineChanged(h3Var, i);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
        Player.Listener.super.onPlayWhenReadyChanged(z, i);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata u1Var) {
        Player.Listener.super.onMediaMetadataChanged(u1Var);
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
        Player.Listener.super.onIsLoadingChanged(z);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands e2Var) {
        Player.Listener.super.onAvailableCommandsChanged(e2Var);
    }

    @Override
    public void onEvents(Player m2Var, Player.Events k2Var) {
        // onEvents is forwarded too, so batched events get no extra handling here.
        Player.Listener.super.onEvents(m2Var, k2Var);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        Player.Listener.super.onPlayerErrorChanged(playbackException);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo n2Var, Player.PositionInfo n2Var2, int i) {
        Player.Listener.super.onPositionDiscontinuity(n2Var, n2Var2, i);
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
        Player.Listener.super.onIsPlayingChanged(z);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        // State changes reported here go only to the default; the end-of-playback teardown lives
        // in onPlayerStateChanged.
        Player.Listener.super.onPlaybackStateChanged(i);
    }

    /**
     * Does not call the default and ignores playWhenReady; any other state value returns without
     * effect.
     */
    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        // State 4: playback has ended
        if (i == 4) {
            // Runs for every report of state 4, so a repeated ended report calls it again.
            LeanbackSeriesFragment.releaseAndHideViews(this.fragment);
        }
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.Listener.super.onRepeatModeChanged(i);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        Player.Listener.super.onShuffleModeEnabledChanged(z);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        // Moving to another media item is not acted on here.
        Player.Listener.super.onMediaItemTransition(mediaItem, i);
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        // Errors go only to the default, so a failed trailer does not reach releaseAndHideViews
        // from this listener.
        Player.Listener.super.onPlayerError(playbackException);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters h2Var) {
        Player.Listener.super.onPlaybackParametersChanged(h2Var);
    }
}
