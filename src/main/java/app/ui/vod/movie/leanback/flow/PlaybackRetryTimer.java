/*
 * A one-shot three-second countdown that restarts the current movie's stream when it finishes.
 * onFinish reads the stream URL from the fragment's current vod and does nothing if the vod is
 * missing or its URL is null or empty. Otherwise it releases the old player, calls initPlayer,
 * shows the player view in place of the backdrop, builds and prepares a new media source, and
 * attaches a PlayerListener.
 */
package app.ui.vod.movie.leanback.flow;

import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.ImageView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.vod.movie.leanback.LeanbackMoviesFragment;

import com.welvania.iptv.ui.view.common.player.MediaSources;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackRetryTimer extends CountDownTimer {
    public final LeanbackMoviesFragment fragment;

    @Override
    public void onTick(long millisUntilFinished) {
    }

    public PlaybackRetryTimer(LeanbackMoviesFragment fragment) {
        // The interval equals the total, so onTick has no useful work and only onFinish matters.
        super(3000, 3000);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        String streamUrl;
        VodListLocal.Vod currentVod = this.fragment.currentVod;
        String playingLink = null;
        boolean isEmpty = true;
        if (currentVod == null) {
            streamUrl = null;
        } else {
            streamUrl = currentVod.getStreamUrl();
        }
        if (streamUrl != null) {
            CharSequence text = streamUrl;
            if (text.length() != 0) {
                isEmpty = false;
            }
        }
        // A null vod, a null URL and an empty URL all leave isEmpty true, which skips the restart.
        if (!isEmpty) {
            LeanbackMoviesFragment leanbackMoviesFragment = this.fragment;
            VodListLocal.Vod currentVod2 = leanbackMoviesFragment.currentVod;
            if (currentVod2 != null) {
                playingLink = currentVod2.getStreamUrl();
            }
            // The URL is read again from currentVod, and this throws NullPointerException if it
            // became null after the check above.
            Intrinsics.checkNotNull(playingLink);
            // Release comes before initPlayer so the old player is freed before the fragment
            // builds its replacement. Every later getExoPlayer call here runs after initPlayer.
            leanbackMoviesFragment.getExoPlayer().release();
            leanbackMoviesFragment.initPlayer();
            StyledPlayerView styledPlayerView = leanbackMoviesFragment.getBinding().playerView;
            AppUtils.showView(styledPlayerView);
            ImageView imageView = leanbackMoviesFragment.getBinding().backdropImage;
            AppUtils.hideView(imageView);
            // Connecting and reading each time out after 8000 ms, and redirects between http and
            // https are followed.
            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent("Sample Player ")
                    .setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(true);
            MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(playingLink)).build();
            MediaSource mediaSource = MediaSources.toMediaSource(playingLink, mediaItem, dataSourceFactory);
            leanbackMoviesFragment.getExoPlayer().setMediaSource(mediaSource);
            leanbackMoviesFragment.getExoPlayer().prepare();
            // A fresh listener is added after each restart, so the ended state of the rebuilt
            // player reaches the fragment.
            leanbackMoviesFragment.getExoPlayer().addListener(new PlayerListener(leanbackMoviesFragment));
        }
    }
}
