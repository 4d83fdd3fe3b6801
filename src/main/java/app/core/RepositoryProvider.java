/*
 * Fragment-level Hilt component, built by ViewModelFactoryModule's fragment builder. It reaches
 * app-wide bindings through parent.parent.appComponent, going fragment module, then activity
 * module, then singleton component, then IptvComponent. From these it assembles request
 * dependencies, device repositories and token interceptors, caching the request dependency and the
 * RTime per instance. The static helpers hand IptvComponent's API and DAO bindings to callers that
 * hold only the component.
 */
package app.core;

import app.api.service.TokenHeaderInterceptor;
import app.device.CineflixRequestDependency;

import com.welvania.iptv.repository.DeviceRepository;
import com.welvania.iptv.sharedpref.model.RTime;

import androidx.fragment.app.Fragment;

import app.core.api.IpTvApi;
import app.core.prefs.AppPrefs;
import app.db.dao.LiveItemDao;
import app.db.dao.LiveItemDaoImpl;
import app.db.dao.LiveQualityDao;
import app.util.AppUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class RepositoryProvider extends AbstractPlayerBase {
    public final ViewModelFactoryModule parent;
    /**
     * Filled by getCachedRepository on first use without locking; volatile only makes the stored
     * reference visible to other threads.
     */
    public volatile CineflixRequestDependency cachedRepository;
    /**
     * Loaded once by createDataSourceVm and then shared by every interceptor built by this
     * provider.
     */
    public volatile RTime cachedTime;
    /**
     * The first call builds the dependency from the component's default headers, device headers
     * and device params; later calls return the same object.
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
     * Returns a new DeviceRepository on each call, over the component's device info and IpTvApi.
     */
    public final DeviceRepository createDeviceRepository() {
        IptvComponent component = this.parent.parent.appComponent;
        return new DeviceRepository(component.getDeviceInfo(), component.getIpTvApi());
    }
    /**
     * Each call builds a new interceptor over a new DeviceRepository; only the RTime is reused.
     * Its rTime and deviceInfo fields are assigned after construction, so they are unset until
     * this method returns.
     */
    public final TokenHeaderInterceptor createDataSourceVm() {
        DeviceRepository deviceRepository = createDeviceRepository();
        TokenHeaderInterceptor tokenHeaderInterceptor = new TokenHeaderInterceptor(deviceRepository);
        RTime rTime = this.cachedTime;
        if (rTime == null) {
            IptvComponent appComponent = this.parent.parent.appComponent;
            // Only the first call loads it, through the API module and the application context.
            rTime = AppUtils.loadRTime(appComponent.apiModule, AppUtils.provideContext(appComponent.appContext));
            this.cachedTime = rTime;
        }
        tokenHeaderInterceptor.rTime = rTime;
        tokenHeaderInterceptor.deviceInfo = this.parent.parent.appComponent.getDeviceInfo();
        return tokenHeaderInterceptor;
    }
    /**
     * The fragment is accepted but not kept.
     */
    public RepositoryProvider(ViewModelFactoryModule viewModelFactoryModule, Fragment fragment) {
        this.parent = viewModelFactoryModule;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity module, so each call builds a new factory rather than reusing
        // one.
        return this.parent.newComponentBuilder();
    }

    /** The API on the scalars converter (plain-text answers such as the EPG). */
    public static IpTvApi scalarApi(IptvComponent component) {
        return IptvComponent.provideIpTvApiDirect(component);
    }

    /** The API that does not follow redirects (a channel's playable URL). */
    public static IpTvApi alternateScalarApi(IptvComponent component) {
        return IptvComponent.provideIpTvApi2(component);
    }

    public static LiveItemDaoImpl tvDao(IptvComponent component) {
        // Casts the favorite DAO binding to the implementation class, which throws
        // ClassCastException if the binding returns any other type.
        return (LiveItemDaoImpl) IptvComponent.provideFavoriteDao(component);
    }

    public static LiveItemDao tvDao4Watched(IptvComponent component) {
        return IptvComponent.provideLiveItemDao(component);
    }

    public static LiveQualityDao tvDaoQuality(IptvComponent component) {
        return IptvComponent.provideLiveQualityDao(component);
    }

    /** The network helper the splash screen checks before it logs in. */
    public static AppPrefs splashDependency(IptvComponent component) {
        // Hands out the device helper binding typed as AppPrefs.
        return IptvComponent.provideDeviceHelper(component);
    }
}
