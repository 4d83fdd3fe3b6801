package app.player.media;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final PlayerPreparedListener instance = new PlayerPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (r1.a.b.d() > 0) {
            r1.a.b.c(null, "Player prepared");
        }
        // Playback starts as soon as preparation completes, whether or not logging is enabled.
        mediaPlayer.start();
    }
}
