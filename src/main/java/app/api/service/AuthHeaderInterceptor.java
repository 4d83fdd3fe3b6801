package app.api.service;

import com.welvania.iptv.repository.DeviceRepository;

/**
 * The same X-Auth interceptor under the name the app component's auth clients use.
 */
public final class AuthHeaderInterceptor extends TokenHeaderInterceptor {
    public AuthHeaderInterceptor(DeviceRepository deviceRepository) {
        super(deviceRepository);
    }
}
