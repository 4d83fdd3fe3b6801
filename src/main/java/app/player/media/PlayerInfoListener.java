/*
 * Logs info events from a platform MediaPlayer through Timber at debug level, without changing
 * playback. Each event first gets a raw line with its what and extra codes. Then what is matched
 * against one set of known values and extra against another, and each adds a label when it
 * matches. The method returns true for every event, which tells MediaPlayer the event was handled.
 */
package app.player.media;

import android.media.MediaPlayer;

import timber.log.Timber;

public final class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    public static final PlayerInfoListener instance = new PlayerInfoListener();

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Every log call in this class is gated on Timber.treeCount() being positive, so nothing is built
        // when that check fails.
        if (Timber.treeCount() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Native Player info -> what: ");
            sb.append(what);
            sb.append(", extra: ");
            sb.append(extra);
            Timber.d((Throwable) null, sb.toString());
        }
        // A what value outside the listed codes logs only the raw line above.
        if (what != 1) {
            if (what != 3) {
                // The break inside each if and the break after it both leave the switch, so each
                // case ends the same way whether or not a tree is planted.
                switch (what) {
                    case 700:
                        if (Timber.treeCount() > 0) {
                            Timber.d((Throwable) null, "MEDIA_INFO_VIDEO_TRACK_LAGGING");
                            break;
                        }
                        break;
                    case 701:
                        if (Timber.treeCount() > 0) {
                            Timber.d((Throwable) null, "MEDIA_INFO_BUFFERING_START");
                            break;
                        }
                        break;
                    case 702:
                        if (Timber.treeCount() > 0) {
                            Timber.d((Throwable) null, "MEDIA_INFO_BUFFERING_END");
                            break;
                        }
                        break;
                    case 703:
                        if (Timber.treeCount() > 0) {
                            Timber.d((Throwable) null, "MEDIA_INFO_NETWORK_BANDWIDTH");
                            break;
                        }
                        break;
                }
            } else if (Timber.treeCount() > 0) {
                Timber.d((Throwable) null, "MEDIA_INFO_VIDEO_RENDERING_START");
            }
        } else if (Timber.treeCount() > 0) {
            Timber.d((Throwable) null, "MEDIA_INFO_UNKNOWN");
        }
        // extra is classified on its own, even though the labels here are info codes too. An event
        // with what 701 and extra 0 logs only MEDIA_INFO_BUFFERING_START, while what 1 with extra
        // 801 logs both MEDIA_INFO_UNKNOWN and MEDIA_INFO_NOT_SEEKABLE.
        if (extra != 901) {
            if (extra != 902) {
                // An extra value that matches none of these, including 0, adds nothing after the
                // raw line.
                switch (extra) {
                    case 800:
                        if (Timber.treeCount() > 0) {
                            Timber.d((Throwable) null, "MEDIA_INFO_BAD_INTERLEAVING");
                            break;
                        }
                        break;
                    case 801:
                        if (Timber.treeCount() > 0) {
                            Timber.d((Throwable) null, "MEDIA_INFO_NOT_SEEKABLE");
                            break;
                        }
                        break;
                    case 802:
                        if (Timber.treeCount() > 0) {
                            Timber.d((Throwable) null, "MEDIA_INFO_METADATA_UPDATE");
                            break;
                        }
                        break;
                }
            } else if (Timber.treeCount() > 0) {
                Timber.d((Throwable) null, "MEDIA_INFO_SUBTITLE_TIMED_OUT");
            }
        } else if (Timber.treeCount() > 0) {
            Timber.d((Throwable) null, "MEDIA_INFO_UNSUPPORTED_SUBTITLE");
        }
        return true;
    }
}
