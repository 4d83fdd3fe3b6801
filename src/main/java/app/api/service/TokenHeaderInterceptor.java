package app.api.service;

import app.device.DeviceInfo;

import com.welvania.iptv.repository.DeviceRepository;
import com.welvania.iptv.sharedpref.model.RTime;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request with the "X-Auth" header that DeviceRepository.buildRAuth builds for the
 * current time. rTime and deviceInfo are filled in by whoever creates the interceptor.
 */
public class TokenHeaderInterceptor implements Interceptor {
    public final DeviceRepository deviceRepository;
    public RTime rTime;
    public DeviceInfo deviceInfo;

    public TokenHeaderInterceptor(DeviceRepository deviceRepository) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        this.deviceRepository = deviceRepository;
    }

    /**
     * The time settings this interceptor signs with; when none were given, a fresh RTime (read
     * from the clock now) is kept and used from then on.
     */
    public final RTime getRTime() {
        RTime time = this.rTime;
        if (time == null) {
            time = new RTime();
            this.rTime = time;
        }
        return time;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request().newBuilder()
                .header("X-Auth", this.deviceRepository.buildRAuth(getRTime()))
                .build();
        return chain.proceed(request);
    }
}
