/*
 * Sends an activation code and returns a stream of Resource<Activation>. doActivation combines two
 * generated step objects: the first receives this repository and the code, the second receives
 * only null.
 */
package app.core.repository;

import app.api.service.MainApiService;
import app.data.resource.Resource;
import app.device.DeviceInfo;

import com.welvania.iptv.api.models.activation.Activation;
import com.welvania.iptv.repository.RedIptvRepository$doActivation$1;
import com.welvania.iptv.repository.RedIptvRepository$doActivation$2;

import k1.j.b.h;

import l1.a.c2.n;
import l1.a.g0;

public final class RedIptvRepository {
    public final MainApiService api;
    public final DeviceInfo deviceInfo;

    public RedIptvRepository(DeviceInfo deviceInfo, MainApiService api) {
        h.e(deviceInfo, "deviceInfo");
        h.e(api, "api");
        this.deviceInfo = deviceInfo;
        this.api = api;
    }

    public final l1.a.c2.a<Resource<Activation>> doActivation(String code) {
        h.e(code, "code");
        // The repository reference passed to the first step gives it access to api and deviceInfo.
        return k1.n.r.a.e1.m.s1.a.q0(new l1.a.c2.d(new n<>(new RedIptvRepository$doActivation$1(this, code, null)), new RedIptvRepository$doActivation$2(null)), g0.b);
    }
}
