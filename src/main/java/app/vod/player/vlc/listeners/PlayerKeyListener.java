/*
 * Key handler for the player's dialog. On key release, Back opens the exit dialog and is consumed;
 * every other key returns false and goes on to the dialog's normal handling. Media skip keys and
 * the play and select keys only ask the fragment for its player controller.
 */
package app.vod.player.vlc.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvania.iptv.ui.view.vod.player.vlc.VodVlcPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerKeyListener implements DialogInterface.OnKeyListener {

    public final VodVlcPlayerFragment fragment;

    public PlayerKeyListener(VodVlcPlayerFragment vodVlcPlayerFragment) {
        this.fragment = vodVlcPlayerFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        VodVlcPlayerFragment fragment = this.fragment;
        int initialPosition = VodVlcPlayerFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean handled = false;
        // A repeat count of 0 marks a single press, not an auto-repeat from a held key.
        boolean isFirstPress = keyEvent.getRepeatCount() == 0;
        // Only release events are acted on; presses return false and pass through.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    fragment.getExitDialog().dialog.show();
                    // Returning true consumes the release, so the dialog's own Back handling does
                    // not run for it and the exit dialog stays up.
                    handled = true;
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    fragment.getPlayerController();
                    // Nothing to skip or seek: the controller has no player without a video view.
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_SPACE:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_STOP:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Every unlisted key code also lands here; none of these set handled, so the
                // method returns false for them.
                default:
                    if (isFirstPress) {
                        fragment.getPlayerController();
                        // The controller has no player to show or toggle without a video view.
                        break;
                    }
                    break;
            }
        }
        return handled;
    }
}
