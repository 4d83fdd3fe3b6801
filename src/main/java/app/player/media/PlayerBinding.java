package app.player.media;

import com.welvania.iptv.repository.DeviceRepository;

import app.api.service.TokenHeaderInterceptor;
import app.device.DeviceInfo;

import f1.e.a.b.y3.y;
import f1.e.a.b.z2;

import k1.j.b.Intrinsics;

/**
 * Only the player is kept. The other constructor arguments are null-checked and then dropped.
 */
public final class PlayerBinding extends y {
    public z2 player;

    public PlayerBinding(z2 exoPlayer, DeviceRepository deviceRepository, DeviceInfo deviceInfo, TokenHeaderInterceptor rAuthInterceptor) {
        Intrinsics.e(exoPlayer, "player");
        Intrinsics.e(deviceRepository, "deviceRepository");
        Intrinsics.e(deviceInfo, "deviceInfo");
        Intrinsics.e(rAuthInterceptor, "rAuthInterceptor");
        this.player = exoPlayer;
    }

    /**
     * Returns Integer.MAX_VALUE for every timelineOffset. The argument is never read.
     */
    @Override
    public int b(int timelineOffset) {
        return Integer.MAX_VALUE;
    }
}
