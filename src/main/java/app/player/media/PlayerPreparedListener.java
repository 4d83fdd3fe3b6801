/*
 * A prepared callback for the platform MediaPlayer that logs when a Timber tree is planted and
 * then starts the player as soon as preparation completes.
 */
package app.player.media;

import android.media.MediaPlayer;

import timber.log.Timber;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final PlayerPreparedListener instance = new PlayerPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (Timber.treeCount() > 0) {
            Timber.d((Throwable) null, "Player prepared");
        }
        mediaPlayer.start();
    }
}
