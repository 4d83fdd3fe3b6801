package app.core;

import app.api.service.TokenHeaderInterceptor;
import app.device.CineflixRequestDependency;

import com.welvania.iptv.repository.DeviceRepository;
import com.welvania.iptv.sharedpref.model.RTime;

import e1.n.b.t;

public final class RepositoryProvider extends AbstractPlayerBase {
    public final ViewModelFactoryModule parent;
    public volatile CineflixRequestDependency cachedRepository;
    public volatile RTime cachedTime;
    /**
     * Built on the first call from the app component's header and param providers, then returned
     * from the field afterwards.
     */
    public final CineflixRequestDependency getCachedRepository() {
        CineflixRequestDependency cineflixRequestDependency = this.cachedRepository;
        if (cineflixRequestDependency == null) {
            IptvComponent iptvComponent = this.parent.parent.appComponent;
            cineflixRequestDependency = new CineflixRequestDependency(IptvComponent.provideDefaultHeaders(iptvComponent), IptvComponent.provideDeviceHeaders(iptvComponent), IptvComponent.provideDeviceParams(iptvComponent));
            this.cachedRepository = cineflixRequestDependency;
        }
        return cineflixRequestDependency;
    }
    /**
     * A new DeviceRepository is built on every call; nothing is cached here.
     */
    public final DeviceRepository createDeviceRepository() {
        IptvComponent component = this.parent.parent.appComponent;
        return new DeviceRepository(component.getDeviceInfo(), component.getIpTvApi());
    }
    /**
     * Each call returns a new interceptor over a new device repository. The RTime is created once
     * and shared by every interceptor from this provider.
     */
    public final TokenHeaderInterceptor createDataSourceVm() {
        DeviceRepository deviceRepository = createDeviceRepository();
        TokenHeaderInterceptor tokenHeaderInterceptor = new TokenHeaderInterceptor(deviceRepository);
        RTime rTime = this.cachedTime;
        if (rTime == null) {
            IptvComponent appComponent = this.parent.parent.appComponent;
            rTime = f1.e.e.o.a.l.V(appComponent.apiModule, f1.e.e.o.a.l.R(appComponent.appContext));
            this.cachedTime = rTime;
        }
        tokenHeaderInterceptor.rTime = rTime;
        tokenHeaderInterceptor.deviceInfo = this.parent.parent.appComponent.getDeviceInfo();
        return tokenHeaderInterceptor;
    }
    /**
     * The fragment argument is not kept; only the parent module is stored.
     */
    public RepositoryProvider(ViewModelFactoryModule viewModelFactoryModule, t fragment) {
        this.parent = viewModelFactoryModule;
    }
}
