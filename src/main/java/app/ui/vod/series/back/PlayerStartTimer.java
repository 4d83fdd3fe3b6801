package app.ui.vod.series.back;

import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.ImageView;

import app.player.media.PlayerMediaKt;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment;

import f1.e.a.b.o1_2;
import f1.e.a.b.u3.m;
import f1.e.a.b.y3.x;
import app.util.l;

/**
 * One-shot 3 second delay. The tick interval equals the total, so onTick has nothing to do and
 * onFinish starts the trailer.
 */
public final class PlayerStartTimer extends CountDownTimer {
    public final LeanbackSeriesFragment fragment;

    public PlayerStartTimer(LeanbackSeriesFragment leanbackSeriesFragment) {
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
        // Nothing happens when there is no current trailer or its URL is null or empty.
        String str2 = vod == null ? null : vod.trailerUrl;
        if (!(str2 == null || str2.length() == 0)) {
            LeanbackSeriesFragment leanbackSeriesFragment = this.fragment;
            VodListLocal.Vod vod2 = leanbackSeriesFragment.trailer;
            if (vod2 != null) {
                str = vod2.trailerUrl;
            }
            // The old player is released before setupPlayer, and getExoPlayer() is called again
            // afterwards. It must return the new instance.
            leanbackSeriesFragment.getExoPlayer().release();
            leanbackSeriesFragment.setupPlayer();
            PlayerView playerView = leanbackSeriesFragment.getBinding().containerExoPlayer;
            l.k0(playerView);
            ImageView imageView = leanbackSeriesFragment.getBinding().ivHomeBackdrop;
            l.p(imageView);
            x xVar = new x("Orbit Play ", 8000, 8000, true);
            o1_2.a aVar = new o1_2.a();
            aVar.b = Uri.parse(str);
            o1_2 mediaItem = aVar.a();
            m createMediaSource = PlayerMediaKt.createMediaSource(str, mediaItem, xVar);
            leanbackSeriesFragment.getExoPlayer().A(createMediaSource);
            // On playback end this listener releases the player and hides the views.
            leanbackSeriesFragment.getExoPlayer().B(new PlayerEventListener(leanbackSeriesFragment));
        }
    }
}
