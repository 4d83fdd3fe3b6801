/*
 * Media-player completion callback for the splash screen: when playback ends it sets the
 * fragment's login-completed flag to true, and never sets it back.
 */
package app.auth.flow;

import android.media.MediaPlayer;

import com.welvania.iptv.ui.view.splash.SplashFragment;

public final class SplashCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashFragment fragment;

    public SplashCompletionListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SplashFragment splashFragment = this.fragment;
        splashFragment.setLoginCompleted(true);
    }
}
