/*
 * A shared completion callback for the platform MediaPlayer, with no state, that only writes a
 * debug line naming the player, and only when a Timber tree is planted.
 */
package app.player.media;

import android.media.MediaPlayer;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final PlayerCompletionListener instance = new PlayerCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (Timber.treeCount() > 0) {
            Timber.d((Throwable) null, Intrinsics.stringPlus("On complete ", mediaPlayer));
        }
    }
}
