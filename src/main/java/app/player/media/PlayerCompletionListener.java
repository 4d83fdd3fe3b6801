package app.player.media;

import android.media.MediaPlayer;

import k1.j.b.Intrinsics;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final PlayerCompletionListener instance = new PlayerCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Only logs. The player is neither restarted nor released here.
        if (r1.a.b.d() > 0) {
            r1.a.b.c(null, Intrinsics.j("On complete ", mediaPlayer));
        }
    }
}
