/*
 * Logs errors from a platform MediaPlayer through Timber: first the raw what and extra codes, then
 * a named label for known values of each. It takes no recovery action. It returns true every time,
 * which tells MediaPlayer the error was handled, so the completion listener is not called
 * afterwards.
 */
package app.player.media;

import android.media.MediaPlayer;

import timber.log.Timber;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public static final PlayerErrorListener instance = new PlayerErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Every log call is gated on a planted tree, so with none the method only returns true.
        if (Timber.treeCount() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Native Player error -> what: ");
            sb.append(what);
            sb.append(", extra: ");
            sb.append(extra);
            Timber.e((Throwable) null, sb.toString());
        }
        // what and extra are classified independently, so one callback can log two labels, for
        // example MEDIA_ERROR_UNKNOWN followed by MEDIA_ERROR_IO.
        if (what != 1) {
            if (what == 100 && Timber.treeCount() > 0) {
                Timber.e((Throwable) null, "MEDIA_ERROR_SERVER_DIED");
            }
        } else if (Timber.treeCount() > 0) {
            Timber.e((Throwable) null, "MEDIA_ERROR_UNKNOWN");
        }
        // An extra value not listed here, like an unlisted what value, adds no label beyond the
        // raw line above.
        if (extra != Integer.MIN_VALUE) {
            if (extra != -1010) {
                if (extra != -1007) {
                    if (extra != -1004) {
                        if (extra != -110) {
                            if (extra == 200 && Timber.treeCount() > 0) {
                                Timber.e((Throwable) null, "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                            }
                        } else if (Timber.treeCount() > 0) {
                            Timber.e((Throwable) null, "MEDIA_ERROR_TIMED_OUT");
                        }
                    } else if (Timber.treeCount() > 0) {
                        Timber.e((Throwable) null, "MEDIA_ERROR_IO");
                    }
                } else if (Timber.treeCount() > 0) {
                    Timber.e((Throwable) null, "MEDIA_ERROR_MALFORMED");
                }
            } else if (Timber.treeCount() > 0) {
                Timber.e((Throwable) null, "MEDIA_ERROR_UNSUPPORTED");
            }
        } else if (Timber.treeCount() > 0) {
            Timber.e((Throwable) null, "MEDIA_ERROR_SYSTEM (native error)");
        }
        return true;
    }
}
