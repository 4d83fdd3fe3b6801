/*
 * Waits three seconds, then plays the trailer held in the fragment's trailer field in place of the
 * backdrop image. When the countdown ends and a non-empty trailer URL exists, it replaces the
 * player, shows the player view and hides the backdrop. It then builds an HTTP media source,
 * prepares it and attaches a PlayerEventListener to handle the end of playback.
 */
package app.ui.vod.series.back;

import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.ImageView;

import com.welvania.iptv.ui.view.common.player.MediaSources;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import app.util.AppUtils;

public final class PlayerStartTimer extends CountDownTimer {
    public final LeanbackSeriesFragment fragment;

    public PlayerStartTimer(LeanbackSeriesFragment leanbackSeriesFragment) {
        // Total time and tick interval are both 3000 ms, so only the finish callback matters and
        // onTick is left empty.
        super(3000L, 3000L);
        this.fragment = leanbackSeriesFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    // Starts the trailer of the current series once the delay has passed
    @Override
    public void onFinish() {
        VodListLocal.Vod vod = this.fragment.trailer;
        String str = null;
        String str2 = vod == null ? null : vod.getTrailerUrl();
        // A null trailer or an empty URL ends the callback with nothing changed.
        if (!(str2 == null || str2.length() == 0)) {
            LeanbackSeriesFragment leanbackSeriesFragment = this.fragment;
            VodListLocal.Vod vod2 = leanbackSeriesFragment.trailer;
            if (vod2 != null) {
                str = vod2.getTrailerUrl();
            }
            // The current player is released before setupPlayer, and every later use fetches
            // getExoPlayer again instead of keeping the released object.
            leanbackSeriesFragment.getExoPlayer().release();
            leanbackSeriesFragment.setupPlayer();
            PlayerView playerView = leanbackSeriesFragment.getBinding().containerExoPlayer;
            AppUtils.showView(playerView);
            ImageView imageView = leanbackSeriesFragment.getBinding().ivHomeBackdrop;
            AppUtils.hideView(imageView);
            // Connect and read both time out after 8000 ms, and redirects between http and https
            // are followed.
            DefaultHttpDataSource.Factory xVar = new DefaultHttpDataSource.Factory().setUserAgent("Orbit Play ")
                    .setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(true);
            MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(str)).build();
            MediaSource createMediaSource = MediaSources.toMediaSource(str, mediaItem, xVar);
            leanbackSeriesFragment.getExoPlayer().setMediaSource(createMediaSource);
            leanbackSeriesFragment.getExoPlayer().prepare();
            leanbackSeriesFragment.getExoPlayer().addListener(new PlayerEventListener(leanbackSeriesFragment));
        }
    }
}
