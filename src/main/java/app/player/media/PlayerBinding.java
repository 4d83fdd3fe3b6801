/*
 * A load error policy that makes ExoPlayer keep retrying failed loads, by returning
 * Integer.MAX_VALUE as the minimum retry count for any argument. The constructor null-checks all
 * four arguments but stores only the player.
 */
package app.player.media;

import com.welvania.iptv.repository.DeviceRepository;

import app.api.service.TokenHeaderInterceptor;
import app.device.DeviceInfo;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerBinding extends DefaultLoadErrorHandlingPolicy {
    public SimpleExoPlayer player;

    public PlayerBinding(SimpleExoPlayer exoPlayer, DeviceRepository deviceRepository, DeviceInfo deviceInfo, TokenHeaderInterceptor rAuthInterceptor) {
        Intrinsics.checkNotNullParameter(exoPlayer, "player");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(rAuthInterceptor, "rAuthInterceptor");
        this.player = exoPlayer;
    }

    @Override
    public int getMinimumLoadableRetryCount(int timelineOffset) {
        // Loaders compare their count of failed attempts with this value, so in practice the limit
        // is never reached and no load error is raised from running out of retries.
        return Integer.MAX_VALUE;
    }
}
